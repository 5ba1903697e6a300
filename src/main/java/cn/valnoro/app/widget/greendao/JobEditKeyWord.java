/*
 * Plain id and name pair with no greenDAO annotations, so it has no table and no DAO among those
 * DaoMaster registers.
 */
package cn.valnoro.app.widget.greendao;

/**
 * 职位编辑时可选的关键字（EditJobKeyWordAdapter 的数据项）。
 */
public class JobEditKeyWord {
    private Long id;
    private String name;

    public JobEditKeyWord(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public JobEditKeyWord() {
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
