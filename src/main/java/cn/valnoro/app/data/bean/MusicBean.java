/*
 * A background-music record. It is Serializable, so it can be written with Java serialization, for
 * example into an Intent extra.
 */
package cn.valnoro.app.data.bean;

import java.io.Serializable;

/**
 * 拍摄短视频时用的背景音乐：编号、地址、本地路径与名称。
 */
public class MusicBean implements Serializable {
    /**
     * Numeric id, 0 until setMusicId is called.
     */
    private int musicId;
    private String url;
    /**
     * Path of a local copy, separate from url. It stays null until setLocalPath is called.
     */
    private String localPath;
    private String name;

    public int getMusicId() {
        return musicId;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
