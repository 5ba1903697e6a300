/*
 * Holds one job fair as Gson parses it from JSON, with a nested list of CareerFairDetailsBean
 * entries. Every accessor returns or stores its field unchanged, and no image path or time is
 * converted.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobFair extends BaseBean {

    @SerializedName("Id")
    private String Id;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Content")
    private String Content;
    @SerializedName("Address")
    private String Address;
    @SerializedName("Images")
    private String Images;
    @SerializedName("ConductTime")
    private String ConductTime;
    @SerializedName("IsEnd")
    private boolean IsEnd;
    /**
     * This field is typed as Object, so Gson fills it with whatever generic structure the JSON
     * holds, such as a map, list, string, number or null. Callers have to check its runtime type
     * before casting.
     */
    @SerializedName("JobSeekerList")
    private Object JobSeekerList;
    /**
     * StallCount reads 0, and IsEnd above reads false, when its key is absent from the JSON.
     */
    @SerializedName("StallCount")
    private int StallCount;
    /**
     * The list stays null, not empty, when the JSON has no CareerFairDetails key. An empty JSON
     * array gives an empty list.
     */
    @SerializedName("CareerFairDetails")
    private List<CareerFairDetailsBean> CareerFairDetails;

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

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String Images) {
        this.Images = Images;
    }

    public String getConductTime() {
        return ConductTime;
    }

    public void setConductTime(String ConductTime) {
        this.ConductTime = ConductTime;
    }

    public boolean isIsEnd() {
        return IsEnd;
    }

    public void setIsEnd(boolean IsEnd) {
        this.IsEnd = IsEnd;
    }

    public int getStallCount() {
        return StallCount;
    }

    public void setStallCount(int StallCount) {
        this.StallCount = StallCount;
    }

    public Object getJobSeekerList() {
        return JobSeekerList;
    }

    public void setJobSeekerList(Object JobSeekerList) {
        this.JobSeekerList = JobSeekerList;
    }

    public List<CareerFairDetailsBean> getCareerFairDetails() {
        return CareerFairDetails;
    }

    public void setCareerFairDetails(List<CareerFairDetailsBean> CareerFairDetails) {
        this.CareerFairDetails = CareerFairDetails;
    }

    /**
     * Represents one entry of the fair's detail list. It is a separate type from
     * JobFairDetail.CareerFairDetailsBean despite having identical fields, so a list of one cannot
     * be assigned to the other.
     */
    public static class CareerFairDetailsBean {

        @SerializedName("Id")
        private String Id;
        @SerializedName("EnterpriseName")
        private String EnterpriseName;
        /**
         * The annotation pins the JSON key, so renaming the Java field does not change what Gson
         * parses.
         */
        @SerializedName("JobNamesD")
        private String JobNamesD;
        @SerializedName("AddTime")
        private String AddTime;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }

        public void setEnterpriseName(String EnterpriseName) {
            this.EnterpriseName = EnterpriseName;
        }

        public String getJobNamesD() {
            return JobNamesD;
        }

        public void setJobNamesD(String JobNamesD) {
            this.JobNamesD = JobNamesD;
        }

        /**
         * AddTime is returned as the raw JSON string, with no DateHelper formatting applied.
         */
        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }
    }
}
