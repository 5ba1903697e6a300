/*
 * Resolves and manages the app's file locations. init must run first. It picks a base path, which
 * is a named folder on mounted, non-removable external storage or else the internal files
 * directory, records the cache directory, and creates a subfolder for each FileType. The other
 * static methods build paths as base/type/name, except that the cache type maps straight into the
 * cache directory. With those paths they delete, create or test files, or hand off to WriteFile,
 * FileCache and WebResourceResponseProduce.
 */
package cn.valnoro.app.utils.file;

import android.content.Context;
import android.os.Environment;

import cn.valnoro.app.utils.file.cache.FileCache;

import com.orhanobut.logger.Logger;

import java.io.File;

/**
 * 文件管理类，用于对于文件的 创建，删除，保存，读取等操作
 */
public class FileUtil {
    /**
     * Both paths are null until init runs. String concatenation then yields paths starting with
     * "null".
     */
    private static String basePath;
    private static String cachePath;

    public static void init(Context context) {
        if (existSDCard()) {
            basePath = Environment.getExternalStorageDirectory() + "/" + FileConfig.sdcardFileName;
        } else {
            basePath = context.getFilesDir().getAbsolutePath();
        }
        cachePath = context.getCacheDir().getAbsolutePath();
        createFolder();

        Logger.i("Path basePath:" + basePath);
        Logger.i("Path cachePath:" + cachePath);
    }

    /**
     * True only when storage is mounted and not removable, so a removable card falls back to
     * internal storage.
     */
    private static boolean existSDCard() {
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)
                && !Environment.isExternalStorageRemovable();
    }

    /**
     * 获取文件路径
     *
     * @param fileName 相对路径
     * @param type     文件类型
     * @return 文件绝对路径
     */
    public static String getFilePath(String fileName, FileType type) {
        if(type==FileType.cache){
            return cachePath +"/" + fileName;
        }
        // The enum's name becomes the folder, for example ("a.png", img) gives basePath +
        // "/img/a.png".
        return basePath + "/" + type + "/" + fileName;
    }
    public static String getBasePath(){
        return basePath;
    }
    public static String getDirectoryPath(String fileName,FileType type){
        String filePath = getFilePath(fileName,type);
        File file = new File(filePath);
        // A plain file sitting at the path is deleted first, so that mkdirs can create a directory
        // in its place.
        if(file.exists()&&!file.isDirectory()){
            file.delete();
        }
        if(!file.exists()){
            file.mkdirs();
        }
        return filePath;
    }

    /**
     * 删除对应类别缓存文件
     *
     * @param type 文件类别
     */
    public static void cleanFile(FileType type) {
        cleanFile(type, null);
    }

    public static void cleanFile(FileType type, OnCleanResult onCleanResult) {
        String cleanPath;
        if (type == FileType.cache) {
            cleanPath = cachePath;
        } else {
            cleanPath = basePath + "/" + type;
        }
        cleanFile(cleanPath, onCleanResult);
    }

    /**
     * 删除对应文件夹或文件
     *
     * @param fileName 文件路径
     */
    public static void cleanFile(String fileName) {
        cleanFile(fileName, null);
    }

    public static void cleanFile(String fileName, OnCleanResult onCleanResult) {
        delete(new File(fileName), onCleanResult);
        // delete removes the target itself, so the path is recreated here as an empty directory,
        // even when it named a file.
        new File(fileName).mkdirs();
    }

    /**
     * Depth-first: each file's length goes to the callback before the file is removed, and
     * children are deleted before their directory. listFiles returning null is treated like an
     * empty folder.
     */
    private static void delete(File file, OnCleanResult onCleanResult) {
        if (file.isFile()) {
            if (onCleanResult != null) {
                onCleanResult.addCleanSize(file.length());
            }
            file.delete();
            return;
        }

        if (file.isDirectory()) {
            File[] childFile = file.listFiles();
            if (childFile == null || childFile.length == 0) {
                if (onCleanResult != null) {
                    onCleanResult.addCleanSize(file.length());
                }
                file.delete();
                return;
            }
            for (int i = 0; i < childFile.length; i++) {
                delete(childFile[i], onCleanResult);
            }
            file.delete();
        }
    }

    private static void createFolder() {
        // Includes the cache constant, so a "cache" folder is also made under basePath, although
        // getFilePath sends cache files to the cache directory.
        for (int i = 0; i < FileType.values().length; i++) {
            File file = new File(basePath + "/" + FileType.values()[i]);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    public static WriteFile save(String fileName, FileType type) {
        String filePath = getFilePath(fileName, type);
        return new WriteFile(filePath);
    }

    public static FileCache getAppFileCache(FileType... type) {
        return new FileCache(type);
    }

    /**
     * 判断文件是否存在
     *
     * @param filePath 文件路径
     * @param type     文件类型
     * @return 文件是否存在
     */
    public static boolean isExists(String filePath, FileType type) {
        String realFilePath = getFilePath(filePath, type);
        if (realFilePath == null || "".equals(realFilePath)) {
            return false;
        }

        File file = new File(realFilePath);
        return file.exists();
    }

    //获取资源加载替代器
    public static WebResourceResponseProduce getWebResourceResponseProduce(String url){
        return new WebResourceResponseProduce(url);
    }
    /**
     * Receives the size of each removed entry, so a caller can total the freed bytes.
     */
    public interface OnCleanResult {
        void addCleanSize(long cleanSize);
    }

}
