/*
 * An industry entry holding an id and a name. Both are strings with plain getters and setters, and
 * both are null until set.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

/**
 * 行业（Common/Data/GetIndustry）。
 */
public class Industry extends BaseBean {
    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        Id = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        Name = value;
    }
}
