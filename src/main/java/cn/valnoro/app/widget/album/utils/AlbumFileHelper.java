/*
 * Used as a single check; null, missing, directory and empty files all yield false.
 */
package cn.valnoro.app.widget.album.utils;

import java.io.File;

/**
 * 相册文件检查
 */
public class AlbumFileHelper {

    /**
     * 文件存在、是普通文件且不为空
     */
    public static boolean isFileValid(File file) {
        return file != null && file.exists() && file.isFile() && file.length() > 0;
    }
}
