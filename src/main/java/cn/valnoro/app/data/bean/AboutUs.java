/*
 * Holds the title and the body of an explanation page, with plain getters and setters. Both start
 * as null.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

/**
 * 关于我们等说明页的内容：标题 Name 与正文 Content（HTML）。
 */
public class AboutUs extends BaseBean {
    /**
     * The capitalized field names are the keys Gson uses under its default naming.
     */
    private String Name;
    private String Content;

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
}
