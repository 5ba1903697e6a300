package cn.valnoro.app.widget.dialog.advert.bean;

import java.io.Serializable;

/**
 * One advert shown in the launch advert dialog: its picture.
 */
public class AdInfo implements Serializable {

    private String activityImg;

    public AdInfo() {
    }

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }
}
