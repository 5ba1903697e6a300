/*
 * Row object for greenDAO: one saved keyword with a database id, mapped to its table by
 * CompanyHistoryKeyWordDao.
 */
package cn.valnoro.app.widget.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 企业搜索的历史关键字（求职者端）。
 */
@Entity
public class CompanyHistoryKeyWord {
    /**
     * Left null before insert so SQLite assigns the next id; the DAO writes it back.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;

    public CompanyHistoryKeyWord(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public CompanyHistoryKeyWord() {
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
