/*
 * One hot-news item: a title, a body, a picture, a link, and a flag that chooses between the link
 * and the body.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * 企业热点资讯（Common/Article/GetEnterpriseHot）。IsLink 为 true 时打开 Url，否则显示 Content。
 */
public class HotNews extends BaseBean {
    private String Name;
    private String Content;
    private String Pic;
    private String Url;
    /**
     * Maps the JSON key IsLink onto a field spelled with a different case. Gson matches names by
     * exact case, so without this annotation the flag would stay false.
     */
    @SerializedName("IsLink")
    private boolean Islink;

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        Name = value;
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

    public String getUrl() {
        return Url;
    }

    public void setUrl(String value) {
        Url = value;
    }

    public boolean isIslink() {
        return Islink;
    }

    public void setIslink(boolean value) {
        Islink = value;
    }
}
