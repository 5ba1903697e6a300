/*
 * Models one letter as Gson deserializes it. The top-level fields carry the letter's id, text, add
 * time and read state, and the two nested static classes carry the sender's and the receiver's
 * profile. Gson matches JSON keys through the @SerializedName strings, not the Java field names,
 * so those strings must match what the server sends. The two nested classes have the same fields
 * but are separate types, so a SendUserBean cannot be passed where a ReceiveUserBean is expected.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * <p>描述：信件</p>
 */


public class Mails extends BaseBean {

    @SerializedName("Id")
    private String Id;
    @SerializedName("SendUser")
    private SendUserBean SendUser;
    /**
     * A plain-string sender name, held apart from the nested SendUser object; nothing here keeps
     * the two in step.
     */
    @SerializedName("SendUserName")
    private String SendUserName;
    @SerializedName("ReceiveUser")
    private ReceiveUserBean ReceiveUser;
    @SerializedName("Content")
    private String Content;
    @SerializedName("AddTime")
    private String AddTime;
    /**
     * A primitive boolean, so a letter whose JSON lacks IsRead reads as false rather than null.
     */
    @SerializedName("IsRead")
    private boolean IsRead;
    /**
     * Stored as received with no format enforced; nothing ties it to IsRead, so either can be set
     * without the other.
     */
    @SerializedName("ReadTime")
    private String ReadTime;


    public String getId() {
        return Id;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself. The same
     * holds for every setter in this class and its nested classes.
     */
    public void setId(String Id) {
        this.Id = Id;
    }

    public SendUserBean getSendUser() {
        return SendUser;
    }

    public void setSendUser(SendUserBean SendUser) {
        this.SendUser = SendUser;
    }

    public String getSendUserName() {
        return SendUserName;
    }

    public void setSendUserName(String SendUserName) {
        this.SendUserName = SendUserName;
    }

    public ReceiveUserBean getReceiveUser() {
        return ReceiveUser;
    }

    public void setReceiveUser(ReceiveUserBean ReceiveUser) {
        this.ReceiveUser = ReceiveUser;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    /**
     * The name comes from applying the boolean is-prefix to the field name IsRead.
     */
    public boolean isIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }

    public String getReadTime() {
        return ReadTime;
    }

    public void setReadTime(String ReadTime) {
        this.ReadTime = ReadTime;
    }

    /**
     * The sender's profile, which Gson builds from the nested SendUser JSON object.
     */
    public static class SendUserBean extends BaseBean {

        @SerializedName("Id")
        private String Id;
        @SerializedName("Name")
        private String Name;
        /**
         * The JSON key is spelled Rold, so the annotation must keep that exact spelling for the
         * value to be read.
         */
        @SerializedName("Rold")
        private String Rold;
        @SerializedName("NickName")
        private String NickName;
        @SerializedName("HeadPic")
        private String HeadPic;
        @SerializedName("RealName")
        private String RealName;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getRold() {
            return Rold;
        }

        public void setRold(String Rold) {
            this.Rold = Rold;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getHeadPic() {
            return HeadPic;
        }

        public void setHeadPic(String HeadPic) {
            this.HeadPic = HeadPic;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }
    }

    /**
     * Has the same fields and keys as SendUserBean and is filled from the nested ReceiveUser
     * object; the classes share no code, so a change to one is not carried to the other.
     */
    public static class ReceiveUserBean extends BaseBean {

        @SerializedName("Id")
        private String Id;
        @SerializedName("Name")
        private String Name;
        @SerializedName("Rold")
        private String Rold;
        @SerializedName("NickName")
        private String NickName;
        @SerializedName("HeadPic")
        private String HeadPic;
        @SerializedName("RealName")
        private String RealName;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getRold() {
            return Rold;
        }

        public void setRold(String Rold) {
            this.Rold = Rold;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getHeadPic() {
            return HeadPic;
        }

        public void setHeadPic(String HeadPic) {
            this.HeadPic = HeadPic;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }
    }
}
