/*
 * Holds a title and a description for one list row.
 */
package cn.valnoro.app.data.bean;

/**
 * 语音搜索列表的一项：标题与说明。
 */
public class VoiceInfo {
    private String title;
    private String des;

    /**
     * The arguments come description first, then title. For example, new VoiceInfo("a", "b") has
     * the title "b".
     */
    public VoiceInfo(String des, String title) {
        this.title = title;
        this.des = des;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }
}
