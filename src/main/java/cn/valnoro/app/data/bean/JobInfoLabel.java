/*
 * Holds one label string, fixed at construction and read through getLabelName.
 */
package cn.valnoro.app.data.bean;

/**
 * 职位列表顶部的筛选标签（“全部”或某个部门名）。
 */
public class JobInfoLabel {
    private String labelName;

    public JobInfoLabel(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelName() {
        return labelName;
    }
}
