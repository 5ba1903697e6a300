/*
 * One system notice: its id, its text, the time it was added, and whether it has been read.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

/**
 * 系统通知（Common/Inform/GetInformList）。
 */
public class InformMail extends BaseBean {
    private String Id;
    private String Content;
    /**
     * Kept as a String; this class never parses it into a date.
     */
    private String AddTime;
    /**
     * Starts false, like every boolean field, until setIsRead or the parser changes it.
     */
    private boolean IsRead;

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        Id = value;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String value) {
        Content = value;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String value) {
        AddTime = value;
    }

    public boolean isIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean value) {
        IsRead = value;
    }
}
