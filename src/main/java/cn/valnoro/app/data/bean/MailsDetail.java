/*
 * Models a single letter with the same shape as Mails, plus a Type, a TypeKey and a RoldId on each
 * nested user. Gson fills the fields through the @SerializedName keys and bypasses the setters, so
 * Type arrives as whatever string the server sent. Code that builds an instance locally can set
 * Type only from a MailTextType value. MailsDetailMultipleItem wraps instances of this class, each
 * with a left or right row type. The nested user classes here are distinct from those in Mails and
 * do not extend BaseBean.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.base.type.MailTextType;
import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * <p>描述：信件</p>
 */


public class MailsDetail extends BaseBean {

    @SerializedName("Id")
    private String Id;
    /**
     * setTypeKey stores any string without checking it against Type.
     */
    @SerializedName("TypeKey")
    private String TypeKey;
    /**
     * Holds the string form of a type: Gson may put any string here, while local writes through
     * the setter are limited to results of MailTextType.getValue().
     */
    @SerializedName("Type")
    private String Type;
    @SerializedName("SendUser")
    private SendUserBean SendUser;
    @SerializedName("SendUserName")
    private String SendUserName;
    @SerializedName("ReceiveUser")
    private ReceiveUserBean ReceiveUser;
    @SerializedName("Content")
    private String Content;
    @SerializedName("AddTime")
    private String AddTime;
    @SerializedName("IsRead")
    private boolean IsRead;
    @SerializedName("ReadTime")
    private String ReadTime;


    public String getId() {
        return Id;
    }

    /**
     * The parameters are lowercase, so a plain assignment reaches the field without a this.
     * prefix, unlike the setters in Mails.
     */
    public void setId(String id) {
        Id = id;
    }

    public SendUserBean getSendUser() {
        return SendUser;
    }

    public void setSendUser(SendUserBean sendUser) {
        SendUser = sendUser;
    }

    public String getSendUserName() {
        return SendUserName;
    }

    public void setSendUserName(String sendUserName) {
        SendUserName = sendUserName;
    }

    public ReceiveUserBean getReceiveUser() {
        return ReceiveUser;
    }

    public void setReceiveUser(ReceiveUserBean receiveUser) {
        ReceiveUser = receiveUser;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public boolean isIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean isRead) {
        IsRead = isRead;
    }

    /**
     * Returns the stored string, not a MailTextType, so callers must compare it with the
     * getValue() result of the type they expect.
     */
    public String getType() {
        return Type;
    }

    /**
     * Stores mailTextType.getValue() rather than the object, so a null argument throws
     * NullPointerException and this setter cannot clear the field. Because the getter and setter
     * take different types, JavaBeans introspection will not pair them as one read-write property.
     */
    public void setType(MailTextType mailTextType) {
        Type = mailTextType.getValue();
    }

    public String getTypeKey() {
        return TypeKey;
    }

    public void setTypeKey(String typeKey) {
        TypeKey = typeKey;
    }

    public String getReadTime() {
        return ReadTime;
    }

    public void setReadTime(String readTime) {
        ReadTime = readTime;
    }

    /**
     * Unlike Mails.SendUserBean, this class extends nothing, so it is not a BaseBean; it adds the
     * RoldId key.
     */
    public static class SendUserBean {

        @SerializedName("Id")
        private String Id;
        @SerializedName("Name")
        private String Name;
        @SerializedName("Rold")
        private String Rold;
        /**
         * A separate JSON key from Rold; both are kept as strings and no link between them is
         * enforced here.
         */
        @SerializedName("RoldId")
        private String RoldId;
        @SerializedName("NickName")
        private String NickName;
        @SerializedName("HeadPic")
        private String HeadPic;
        @SerializedName("RealName")
        private String RealName;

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

        public String getRold() {
            return Rold;
        }

        public void setRold(String rold) {
            Rold = rold;
        }

        public String getRoldId() {
            return RoldId;
        }

        public void setRoldId(String roldId) {
            RoldId = roldId;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getHeadPic() {
            return HeadPic;
        }

        public void setHeadPic(String headPic) {
            HeadPic = headPic;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String realName) {
            RealName = realName;
        }
    }

    /**
     * Mirrors SendUserBean and is filled from the ReceiveUser object; the two share no code, so a
     * new key must be added to both.
     */
    public static class ReceiveUserBean {

        @SerializedName("Id")
        private String Id;
        @SerializedName("Name")
        private String Name;
        @SerializedName("Rold")
        private String Rold;
        @SerializedName("RoldId")
        private String RoldId;
        @SerializedName("NickName")
        private String NickName;
        @SerializedName("HeadPic")
        private String HeadPic;
        @SerializedName("RealName")
        private String RealName;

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

        public String getRold() {
            return Rold;
        }

        public void setRold(String rold) {
            Rold = rold;
        }

        public String getRoldId() {
            return RoldId;
        }

        public void setRoldId(String roldId) {
            RoldId = roldId;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getHeadPic() {
            return HeadPic;
        }

        public void setHeadPic(String headPic) {
            HeadPic = headPic;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String realName) {
            RealName = realName;
        }
    }
}
