/*
 * One article within a category: title, summary, full body, picture and release time. Each is a
 * string with a plain getter and setter.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

/**
 * 某一分类下的职场资讯文章（Common/Article/Search?typeId）。
 */
public class JobMarketMessageType extends BaseBean {
    private String Name;
    private String Describe;
    /**
     * The full article body, kept apart from the shorter Describe text.
     */
    private String Content;
    private String Pic;
    /**
     * Stored as text, so any date formatting or sorting is left to the callers.
     */
    private String ReleaseTime;

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        Name = value;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String value) {
        Describe = value;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String value) {
        Content = value;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String value) {
        Pic = value;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String value) {
        ReleaseTime = value;
    }
}
