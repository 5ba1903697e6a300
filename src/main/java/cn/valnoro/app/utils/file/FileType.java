/*
 * Storage categories; FileUtil creates one folder named after each constant.
 */
package cn.valnoro.app.utils.file;

public enum FileType {
    video, audio, img, apk, other, cache, webview, logs, crash ,cut
}
