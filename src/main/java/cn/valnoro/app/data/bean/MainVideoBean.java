/*
 * Holds one video item: who posted it, its titles and text, cover and video locations, and like
 * and select counts. Most fields are mapped from JSON keys by @SerializedName. The single
 * constructor takes every field, including avatarRes and isLike, which carry no annotation.
 * Accessors read and write fields without conversion, and the counts are kept as strings, so any
 * arithmetic on them needs parsing by the caller.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class MainVideoBean extends BaseBean{
    private int avatarRes;

    @SerializedName("Id")
    private String Id;
    @SerializedName("UserId")
    private String UserId;
    @SerializedName("UserName")
    private String UserName;
    @SerializedName("UserHeadPic")
    private String UserHeadPic;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Subhead1")
    private String Subhead1;
    @SerializedName("Subhead2")
    private String Subhead2;
    @SerializedName("Text")
    private String Text;
    @SerializedName("CoverImage")
    private String CoverImage;
    @SerializedName("Video")
    private String Video;
    /**
     * A boxed Boolean, so it can be null; unboxing the result of getLike() into a boolean then
     * throws NullPointerException.
     */
    private Boolean isLike;
    @SerializedName("SelectCount")
    private String SelectCount;
    @SerializedName("LikeCount")
    private String LikeCount;
    @SerializedName("Rold")
    private String Rold;
    @SerializedName("RoldId")
    private String RoldId;


    /**
     * Parameter order differs from field order: likeCount comes before selectCount here, while the
     * fields are declared SelectCount then LikeCount. Both are Strings, so swapping those two
     * arguments compiles and puts each count in the wrong field. Because no no-argument
     * constructor exists, Gson can create instances without running this constructor.
     */
    public MainVideoBean(int avatarRes, String id, String userId, String userName, String userHeadPic, String title, String subhead1, String subhead2, String text, String coverImage, String video, Boolean isLike, String likeCount, String selectCount, String rold, String roldId) {
        this.avatarRes = avatarRes;
        Id = id;
        UserId = userId;
        UserName = userName;
        UserHeadPic = userHeadPic;
        Title = title;
        Subhead1 = subhead1;
        Subhead2 = subhead2;
        Text = text;
        CoverImage = coverImage;
        Video = video;
        this.isLike = isLike;
        SelectCount = selectCount;
        LikeCount = likeCount;
        Rold = rold;
        RoldId = roldId;
    }

    public int getAvatarRes() {
        return avatarRes;
    }

    public void setAvatarRes(int avatarRes) {
        this.avatarRes = avatarRes;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserHeadPic() {
        return UserHeadPic;
    }

    public void setUserHeadPic(String UserHeadPic) {
        this.UserHeadPic = UserHeadPic;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getSubhead1() {
        return Subhead1;
    }

    public void setSubhead1(String Subhead1) {
        this.Subhead1 = Subhead1;
    }

    public String getSubhead2() {
        return Subhead2;
    }

    public void setSubhead2(String Subhead2) {
        this.Subhead2 = Subhead2;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public String getCoverImage() {
        return CoverImage;
    }

    public void setCoverImage(String CoverImage) {
        this.CoverImage = CoverImage;
    }

    public String getVideo() {
        return Video;
    }

    public void setVideo(String Video) {
        this.Video = Video;
    }

    /**
     * Named getLike/setLike rather than after the field isLike, and passes the boxed value through
     * unchanged, null included.
     */
    public Boolean getLike() {
        return isLike;
    }

    public void setLike(Boolean like) {
        isLike = like;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(String LikeCount) {
        this.LikeCount = LikeCount;
    }

    public String getSelectCount() {
        return SelectCount;
    }

    public void setSelectCount(String SelectCount) {
        this.SelectCount = SelectCount;
    }

    public String getRold() {
        return Rold;
    }

    public void setRold(String Rold) {
        this.Rold = Rold;
    }

    public String getRoldId() {
        return RoldId;
    }

    public void setRoldId(String RoldId) {
        this.RoldId = RoldId;
    }
}
