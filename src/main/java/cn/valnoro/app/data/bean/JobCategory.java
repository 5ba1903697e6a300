/*
 * Plain bean for a job category. The Parent link lets callers place a node under the category
 * whose Id equals that Parent value.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import java.util.ArrayList;

/**
 * 职位类别（Common/Data/GetJobType）。服务端给出平铺的列表，Parent 为上级 Id（顶级为 ""）；
 * Child 与 Select 只在客户端使用：Child 由调用方按 Parent 组装成树，Select 记录是否选中。
 */
public class JobCategory extends BaseBean {
    private String Id;
    private String Name;
    private String Parent;
    /**
     * Null until setChild is called, so code that walks the tree must check for null before
     * iterating.
     */
    private ArrayList<JobCategory> Child;
    /**
     * Starts false for every new instance.
     */
    private boolean Select;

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

    public String getParent() {
        return Parent;
    }

    public void setParent(String parent) {
        Parent = parent;
    }

    public ArrayList<JobCategory> getChild() {
        return Child;
    }

    public void setChild(ArrayList<JobCategory> child) {
        Child = child;
    }

    public boolean getSelect() {
        return Select;
    }

    public void setSelect(boolean select) {
        Select = select;
    }
}
