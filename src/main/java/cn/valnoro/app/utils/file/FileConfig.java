/*
 * Names the folder that FileUtil creates under external storage as its base path.
 */
package cn.valnoro.app.utils.file;

public class FileConfig {
    public static String sdcardFileName = "zdzp";
}
