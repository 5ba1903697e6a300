/*
 * Holds the full record of one job fair as Gson reads it from JSON. It carries the same summary
 * fields as JobFair, plus booth image, traffic guide, contact, notice, media, flow, job count,
 * phone banner and a nested detail list. Each getter returns its field exactly as parsed, and each
 * setter stores its argument, so no image path or time is converted here.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobFairDetail extends BaseBean {

    @SerializedName("Id")
    private String Id;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Content")
    private String Content;
    @SerializedName("Address")
    private String Address;
    /**
     * Images, BoothImage and bannerImageToPhone are returned as received. They are not passed
     * through AppConfig.getAbsoluteImgUrl the way the logo and image getters of JobDetail, JobInfo
     * and JobHistoryInfo are.
     */
    @SerializedName("Images")
    private String Images;
    @SerializedName("ConductTime")
    private String ConductTime;
    @SerializedName("IsEnd")
    private boolean IsEnd;
    /**
     * StallCount and JobSeekerCount are ints, so a missing key reads as 0. The job count below is
     * a String and reads as null instead.
     */
    @SerializedName("StallCount")
    private int StallCount;
    @SerializedName("JobSeekerCount")
    private int JobSeekerCount;
    @SerializedName("BoothImage")
    private String BoothImage;
    @SerializedName("TrafficGuide")
    private String TrafficGuide;
    @SerializedName("ContactWay")
    private String ContactWay;
    @SerializedName("Notice")
    private String Notice;
    @SerializedName("Media")
    private String Media;
    @SerializedName("Flow")
    private String Flow;
    /**
     * The lower-case field name does not matter to parsing, because the annotation fixes the key
     * as JobCount. The value is kept as a String, so any numeric use needs parsing by the caller,
     * which also has to allow for null.
     */
    @SerializedName("JobCount")
    private String jobCount;
    /**
     * Gson maps this field from the BannerImageToPhone key, whatever the Java field is called.
     */
    @SerializedName("BannerImageToPhone")
    private String bannerImageToPhone;

    /**
     * The list is null when its key is absent, and empty when the JSON array is empty.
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

    public int getJobSeekerCount() {
        return JobSeekerCount;
    }

    public void setJobSeekerCount(int JobSeekerCount) {
        this.JobSeekerCount = JobSeekerCount;
    }

    public String getBoothImage() {
        return BoothImage;
    }

    public void setBoothImage(String BoothImage) {
        this.BoothImage = BoothImage;
    }

    public String getTrafficGuide() {
        return TrafficGuide;
    }

    public void setTrafficGuide(String TrafficGuide) {
        this.TrafficGuide = TrafficGuide;
    }

    public String getContactWay() {
        return ContactWay;
    }

    public void setContactWay(String ContactWay) {
        this.ContactWay = ContactWay;
    }

    public String getNotice() {
        return Notice;
    }

    public void setNotice(String Notice) {
        this.Notice = Notice;
    }

    public String getMedia() {
        return Media;
    }

    public void setMedia(String Media) {
        this.Media = Media;
    }

    public String getFlow() {
        return Flow;
    }

    public void setFlow(String Flow) {
        this.Flow = Flow;
    }

    public String getJobCount() {
        return jobCount;
    }

    public void setJobCount(String jobCount) {
        this.jobCount = jobCount;
    }



    public String getBannerImageToPhone() {
        return bannerImageToPhone;
    }

    public void setBannerImageToPhone(String bannerImageToPhone) {
        this.bannerImageToPhone = bannerImageToPhone;
    }

    public List<CareerFairDetailsBean> getCareerFairDetails() {
        return CareerFairDetails;
    }

    public void setCareerFairDetails(List<CareerFairDetailsBean> CareerFairDetails) {
        this.CareerFairDetails = CareerFairDetails;
    }

    /**
     * Has the same shape as JobFair.CareerFairDetailsBean but is a distinct class. Entries from
     * the two beans can only be converted by copying their fields.
     */
    public static class CareerFairDetailsBean {

        @SerializedName("Id")
        private String Id;
        @SerializedName("EnterpriseName")
        private String EnterpriseName;
        /**
         * Kept as a single String, and this class does not split or parse it.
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
         * AddTime is the raw time string, with no DateHelper formatting applied.
         */
        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }
    }
}
