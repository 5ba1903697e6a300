/*
 * Pairs a rating name with a boolean flag, both set in the constructor. setIsenable changes that
 * flag, and getIsFlag reads it back.
 */
package cn.valnoro.app.data.bean;

public class Rating {
    private String ratingName;
    private boolean isFlag;

    public Rating(String ratingName, boolean isFlag) {
        this.ratingName = ratingName;
        this.isFlag = isFlag;
    }

    public String getRatingName() {
        return ratingName;
    }

    public void setRatingName(String ratingName) {
        this.ratingName = ratingName;
    }

    public boolean getIsFlag() {
        return isFlag;
    }

    public void setIsenable(boolean isFlag) {
        this.isFlag = isFlag;
    }
}
