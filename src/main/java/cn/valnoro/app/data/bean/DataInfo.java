/*
 * A selectable dictionary entry with an id, a name and a check flag. clone copies all three
 * fields; because they are Strings and a boolean, changing check on a copy leaves the original
 * untouched.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseDialogBean;

/**
 * 字典项（Constant.xml / Area.xml 的 Node：key → Id，value → Name），check 记录在选择框里是否选中。
 * 相等与哈希只看 Id 和 Name，所以深拷贝出来的项仍能作为 Area 里 LinkedHashMap 的键查找。
 */
public class DataInfo extends BaseDialogBean implements Cloneable {
    private String Id;
    private String Name;
    private boolean check;

    public DataInfo() {
    }

    public DataInfo(String id, String name) {
        this.Id = id;
        this.Name = name;
    }

    public DataInfo(String id, String name, boolean check) {
        this.Id = id;
        this.Name = name;
        this.check = check;
    }

    @Override
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    @Override
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public DataInfo clone() {
        try {
            return (DataInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataInfo)) return false;
        DataInfo other = (DataInfo) o;
        return (Id == null ? other.Id == null : Id.equals(other.Id))
                && (Name == null ? other.Name == null : Name.equals(other.Name));
    }

    @Override
    public int hashCode() {
        return 31 * (Id == null ? 0 : Id.hashCode()) + (Name == null ? 0 : Name.hashCode());
    }
}
