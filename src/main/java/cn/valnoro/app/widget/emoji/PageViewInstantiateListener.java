/*
 * Callback that creates the view for a page entity at a given position.
 */
package cn.valnoro.app.widget.emoji;

import android.view.View;
import android.view.ViewGroup;

public interface PageViewInstantiateListener<T extends PageEntity>  {

    /** 查看接口 **/
    View instantiateItem(ViewGroup pageSetAdapter, int position, T pageEntity);
}
