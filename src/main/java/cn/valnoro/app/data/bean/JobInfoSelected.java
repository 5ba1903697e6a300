/*
 * A job with an id, a name and a selection flag. The flag starts false, and setSelected stores
 * whatever state it is given.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

/**
 * 可勾选的职位（报名招聘会时选择参会职位）：职位 Id、名称与是否选中。
 */
public class JobInfoSelected extends BaseBean {
    private String Id;
    private String Name;
    private boolean selected;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
