/*
 * One report reason: its text is fixed at construction, and its flag can be changed with setFlag.
 * For example, new Report(text, false) starts out unselected.
 */
package cn.valnoro.app.data.bean;

/**
 * 举报理由的一项：理由文字与是否选中。
 */
public class Report {
    private String content;
    private boolean flag;

    public Report(String content, boolean flag) {
        this.content = content;
        this.flag = flag;
    }

    public String getContent() {
        return content;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
