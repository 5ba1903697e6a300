/*
 * Holds one viewed-resume record: an autoincrement row key plus the resume id kept as text, which
 * ResumeReadDao stores in RESUME_READ.
 */
package cn.valnoro.app.widget.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 企业已查看过的简历 id，列表据此标记已读。
 */
@Entity
public class ResumeRead {
    @Id(autoincrement = true)
    private Long id;
    /**
     * Kept as a string; the same value can be stored in several rows, since the table has no
     * uniqueness rule on it.
     */
    private String resumeId;

    public ResumeRead(Long id, String resumeId) {
        this.id = id;
        this.resumeId = resumeId;
    }

    public ResumeRead() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getResumeId() {
        return this.resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }
}
