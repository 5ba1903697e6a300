/*
 * Models one post in a feed together with its likes and replies, filled by Gson from PascalCase
 * JSON keys. Image fields are stored as the server sends them and are resolved through
 * AppConfig.getAbsoluteImgUrl only when read. The comma-separated image string becomes a new list
 * of GridImageInfo each time getImages is called. setSquare copies a chosen set of fields from
 * another post into this one, and the nested MessageReplyListBean holds each reply, including the
 * post and author it answers.
 */
package cn.valnoro.app.data.bean;

import android.text.TextUtils;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.data.bean.base.BaseBean;
import cn.valnoro.app.widget.ninegrid.GridImageInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Square extends BaseBean {

    @SerializedName("Id")
    private String Id;
    @SerializedName("Url")
    private String Url;//动弹url
    @SerializedName("UserId")
    private String UserId;//用户id
    @SerializedName("UserHeadPic")
    private String UserHeadPic;//用户头像
    @SerializedName("UserNickName")
    private String UserNickName;//用户名
    @SerializedName("PraiseCount")
    private int PraiseCount;//点赞数量
    @SerializedName("PraiseUserHeadImages")
    private List<String> PraiseUserHeadImages;//点赞用户头像
    @SerializedName("PraiseUserIds")
    private List<String> PraiseUserIds;//点赞用户ids
    @SerializedName("PraiseUserNickNames")
    private List<String> PraiseUserNickNames;//点赞用户姓名
    @SerializedName("Content")
    private String Content;//动弹内容
    /**
     * Kept as one string and split only on read, so the setter takes a string while the getter
     * returns a list.
     */
    @SerializedName("Images")
    private String Images;//图片列表，逗号分隔

    @SerializedName("Type")
    private String Type;
    @SerializedName("ReleaseTime")
    private String ReleaseTime;//发布时间
    @SerializedName("ReplyCount")
    private int ReplyCount;//回复数量
    @SerializedName("StatusD")
    private int StatusD;//类型（0公开，1私有，2删除）
    /**
     * Stored and returned unchanged, with no parsing in this class.
     */
    @SerializedName("ContentData")
    private String ContentData;

    public String getContentData() {
        return ContentData;
    }

    public void setContentData(String contentData) {
        ContentData = contentData;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Each entry is a MessageReplyListBean, and the list is null when the key is absent from the
     * JSON.
     */
    @SerializedName("MessageReplyList")
    private List<MessageReplyListBean> MessageReplyList;//回复列表


    /**
     * Copies field values from another Square into this instance. The lists are assigned by
     * reference, so both objects then share the same list objects. Images, Type, ReleaseTime and
     * ContentData are not copied and keep their current values.
     */
    public void setSquare(Square square) {
        Id = square.getId();
        Url = square.getUrl();
        UserId = square.getUserId();
        UserHeadPic = square.getUserHeadPic();
        UserNickName = square.getUserNickName();
        PraiseCount = square.getPraiseCount();
        PraiseUserHeadImages = square.getPraiseUserHeadImages();
        PraiseUserIds = square.getPraiseUserIds();
        Content = square.getContent();
        ReplyCount=square.getReplyCount();
        StatusD=square.getStatusD();
        PraiseUserIds= square.getPraiseUserIds();
        PraiseUserNickNames= square.getPraiseUserNickNames();
        MessageReplyList= square.getMessageReplyList();
    }

    public List<String> getPraiseUserHeadImages() {
        return PraiseUserHeadImages;
    }

    public void setPraiseUserHeadImages(List<String> praiseUserHeadImages) {
        PraiseUserHeadImages = praiseUserHeadImages;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * The raw stored value goes through AppConfig.getAbsoluteImgUrl on every read, so the setter
     * and the getter may not give back the same string.
     */
    public String getUserHeadPic() {
        return AppConfig.getAbsoluteImgUrl(UserHeadPic);
    }

    public void setUserHeadPic(String userHeadPic) {
        UserHeadPic = userHeadPic;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        UserNickName = userNickName;
    }

    public int getPraiseCount() {
        return PraiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        PraiseCount = praiseCount;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    /**
     * Builds a new list on each call, so changing the result leaves Images unchanged. Each
     * comma-separated piece becomes one GridImageInfo whose thumbnail URL is that piece run
     * through AppConfig.getAbsoluteImgUrl. For example, "a.jpg,b.jpg" gives two items.
     */
    public ArrayList<GridImageInfo> getImages() {
        ArrayList<GridImageInfo> listTmp=new ArrayList<>();
        // TextUtils.isEmpty is true for both null and "", so either case returns an empty list
        // rather than null.
        if(!TextUtils.isEmpty(Images)){
            // String.split drops trailing empty pieces, so "a.jpg,b.jpg," still gives two items.
            // An inner empty piece, as in "a.jpg,,b.jpg", is kept and becomes an item of its own.
            for(String url:Images.split(",")){
                GridImageInfo gridImageInfo=new GridImageInfo();
                gridImageInfo.setThumbnailUrl(AppConfig.getAbsoluteImgUrl(url));
                listTmp.add(gridImageInfo);
            }
        }
        return listTmp;
    }

    public void setImages(String images) {
        Images = images;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        ReleaseTime = releaseTime;
    }

    public int getReplyCount() {
        return ReplyCount;
    }

    public void setReplyCount(int replyCount) {
        ReplyCount = replyCount;
    }

    public int getStatusD() {
        return StatusD;
    }

    public void setStatusD(int statusD) {
        StatusD = statusD;
    }


    public List<String> getPraiseUserIds() {
        return PraiseUserIds;
    }

    public void setPraiseUserIds(List<String> praiseUserIds) {
        PraiseUserIds = praiseUserIds;
    }

    public List<String> getPraiseUserNickNames() {
        return PraiseUserNickNames;
    }

    public void setPraiseUserNickNames(List<String> praiseUserNickNames) {
        PraiseUserNickNames = praiseUserNickNames;
    }

    public List<MessageReplyListBean> getMessageReplyList() {
        return MessageReplyList;
    }

    public void setMessageReplyList(List<MessageReplyListBean> messageReplyList) {
        MessageReplyList = messageReplyList;
    }

    /**
     * One reply to a post. The Parent fields point to the reply and the user being answered, and
     * they are null when the JSON does not supply them.
     */
    public static class MessageReplyListBean extends BaseBean{

        @SerializedName("Content")
        private String Content;//回复内容
        @SerializedName("UserHeadPic")
        private String UserHeadPic;//用户图片
        @SerializedName("UserId")
        private String UserId;//用户ID
        @SerializedName("UserNickName")
        private String UserNickName;//用户名
        @SerializedName("ReleaseTime")
        private String ReleaseTime;//发布时间
        @SerializedName("ParentId")
        private String ParentId;//父回复ID
        @SerializedName("ParentUserId")
        private String ParentUserId;//父回复人ID
        @SerializedName("ParentUserNickName")
        private String ParentUserNickName;//父回复人姓名
        @SerializedName("Id")
        private String Id;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            ReleaseTime = releaseTime;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        /**
         * Like the outer getUserHeadPic, it resolves the stored value through
         * AppConfig.getAbsoluteImgUrl on every read.
         */
        public String getUserHeadPic() {
            return AppConfig.getAbsoluteImgUrl(UserHeadPic);
        }

        public void setUserHeadPic(String userHeadPic) {
            UserHeadPic = userHeadPic;
        }

        public String getUserNickName() {
            return UserNickName;
        }

        public void setUserNickName(String userNickName) {
            UserNickName = userNickName;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String parentId) {
            ParentId = parentId;
        }

        public String getParentUserId() {
            return ParentUserId;
        }

        public void setParentUserId(String parentUserId) {
            ParentUserId = parentUserId;
        }

        public String getParentUserNickName() {
            return ParentUserNickName;
        }

        public void setParentUserNickName(String parentUserNickName) {
            ParentUserNickName = parentUserNickName;
        }

        /**
         * Fills only the author, time, content and id, so ParentId, ParentUserId and
         * ParentUserNickName stay null until set.
         */
        public MessageReplyListBean(String userNickName, String userHeadPic, String userId, String releaseTime, String content,String id) {
            UserNickName=userNickName;
            UserHeadPic=userHeadPic;
            UserId=userId;
            ReleaseTime=releaseTime;
            Content=content;
            Id=id;
        }

        /**
         * A no-argument constructor kept next to the one taking arguments, so instances can also
         * be created empty and filled through setters.
         */
        public MessageReplyListBean(){

        }


    }
}
