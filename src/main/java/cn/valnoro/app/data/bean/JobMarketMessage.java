/*
 * One information category: an id, a display name and a picture, all strings with plain getters
 * and setters.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

/**
 * 职场资讯的分类（Common/Article/GetTypeListOfWorkplaceInformation）。
 */
public class JobMarketMessage extends BaseBean {
    private String Id;
    private String Name;
    /**
     * A picture reference stored exactly as given; nothing here checks it.
     */
    private String Pic;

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

    public String getPic() {
        return Pic;
    }

    public void setPic(String value) {
        Pic = value;
    }
}
