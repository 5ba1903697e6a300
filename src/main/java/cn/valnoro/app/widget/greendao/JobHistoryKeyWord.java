/*
 * greenDAO entity for one saved job search keyword, stored by JobHistoryKeyWordDao in its own
 * two-column table.
 */
package cn.valnoro.app.widget.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 职位搜索的历史关键字（求职者端，最新的在前）。
 */
@Entity
public class JobHistoryKeyWord {
    /**
     * Null until inserted; with the autoincrement key SQLite picks the value and the DAO copies it
     * back.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;

    public JobHistoryKeyWord(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public JobHistoryKeyWord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
