/*
 * Holds one liked-video record for the current user: an autoincrement row key and the video id as
 * text, persisted through VideoGetMyLikeVideoIdsDao.
 */
package cn.valnoro.app.widget.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 当前用户点过赞的短视频 id。
 */
@Entity
public class VideoGetMyLikeVideoIds {
    /**
     * Stays null for a new object; the DAO sets it to the SQLite row id after insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String videoId;

    public VideoGetMyLikeVideoIds(Long id, String videoId) {
        this.id = id;
        this.videoId = videoId;
    }

    public VideoGetMyLikeVideoIds() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
