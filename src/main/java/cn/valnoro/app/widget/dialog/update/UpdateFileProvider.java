/*
 * Subclasses the support library FileProvider and adds no behaviour of its own.
 */
package cn.valnoro.app.widget.dialog.update;

import android.support.v4.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
