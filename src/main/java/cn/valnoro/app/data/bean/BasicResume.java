/*
 * Carries a person's basic profile between JSON and the app. Gson fills the private fields
 * straight from the keys named in each @SerializedName. The getters then turn missing values into
 * defaults, so most reads give an empty string or a fixed code instead of null. Birthday is kept
 * as the raw text it arrived as and becomes epoch milliseconds only when read, through
 * DateHelper.getTimeStamp. Stature is an int that is exposed as text in both directions. The two
 * cascade-name getters pass null through unchanged.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;
import cn.valnoro.app.utils.DateHelper;

import com.google.gson.annotations.SerializedName;

public class BasicResume extends BaseBean {


    /**
     * Name : string
     * GenderCode : string
     * NationCode : string
     * MaritalStatusCode : string
     * Stature : 0
     * Phone : string
     * Email : string
     * QQ : string
     * Address : string
     * ComputerLevelCode : string
     * EnglishLevelCode : string
     * LiveAreaId : string
     * NativePlaceAreaId : string
     * EducationCode : string
     * GraduateSchool : string
     * MajorIn : string
     * Labels : string
     */

    @SerializedName("Name")
    private String Name;
    @SerializedName("GenderCode")
    private String GenderCode;
    @SerializedName("NationCode")
    private String NationCode;
    @SerializedName("MaritalStatusCode")
    private String MaritalStatusCode;
    /**
     * Birthday is held as the string received or set, not as a number. getBirthday converts it on
     * every call, so whatever DateHelper.getTimeStamp does with an unexpected format happens at
     * read time, not when Gson fills the field.
     */
    @SerializedName("Birthday")
    private String Birthday;
    /**
     * An int, so a JSON body without Stature leaves it at 0, which getStature then reports as an
     * empty string.
     */
    @SerializedName("Stature")
    private int Stature;
    @SerializedName("Phone")
    private String Phone;
    @SerializedName("Email")
    private String Email;
    @SerializedName("QQ")
    private String QQ;
    @SerializedName("Address")
    private String Address;
    @SerializedName("ComputerLevelCode")
    private String ComputerLevelCode;
    @SerializedName("EnglishLevelCode")
    private String EnglishLevelCode;
    @SerializedName("LiveAreaId")
    private String LiveAreaId;
    @SerializedName("NativePlaceAreaId")
    private String NativePlaceAreaId;
    @SerializedName("EducationCode")
    private String EducationCode;
    @SerializedName("GraduateSchool")
    private String GraduateSchool;
    @SerializedName("MajorIn")
    private String MajorIn;
    @SerializedName("Labels")
    private String Labels;
    @SerializedName("WorkingAgeCode")
    private String WorkingAgeCode;
    @SerializedName("LiveAreaCascadeName")
    private String LiveAreaCascadeName;
    @SerializedName("NativePlaceAreaCascadeName")
    private String NativePlaceAreaCascadeName;

    public String getName() {
        if (Name == null) {
            return "";
        }
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getGenderCode() {
        if (GenderCode == null) {
            return "";
        }
        return GenderCode;
    }

    public void setGenderCode(String GenderCode) {
        this.GenderCode = GenderCode;
    }

    /**
     * A null NationCode reads as "A01" rather than empty, so callers never see this field as
     * unset; setting null puts the getter back on that default.
     */
    public String getNationCode() {
        if (NationCode == null) {
            return "A01";
        }
        return NationCode;
    }

    public void setNationCode(String NationCode) {
        this.NationCode = NationCode;
    }

    public String getMaritalStatusCode() {
        if (MaritalStatusCode == null) {
            return "";
        }
        return MaritalStatusCode;
    }

    public void setMaritalStatusCode(String MaritalStatusCode) {
        this.MaritalStatusCode = MaritalStatusCode;
    }

    /**
     * Returns epoch milliseconds, not the stored text. A null value falls back to
     * System.currentTimeMillis(), so an unset birthday reads as the moment of the call and differs
     * between calls; any other value is converted by DateHelper.getTimeStamp. Because setBirthday
     * takes a String, a value read here must be formatted before it can be passed back.
     */
    public Long getBirthday() {
        if (Birthday == null) {
            return System.currentTimeMillis();
        }
        return DateHelper.getTimeStamp(Birthday);
    }

    public void setLiveAreaCascadeName(String liveAreaCascadeName) {
        LiveAreaCascadeName = liveAreaCascadeName;
    }

    /**
     * Has no null guard, unlike most getters in this class: a response without LiveAreaCascadeName
     * yields null, so callers must check before using the text.
     */
    public String getLiveAreaCascadeName() {
        return LiveAreaCascadeName;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    /**
     * Zero doubles as "unset": setStature("") stores 0 and this returns "", while
     * setStature("170") stores 170 and this returns "170". A stored value of 0, including one set
     * with setStature("0"), also comes back as "".
     */
    public String getStature() {
        if (Stature == 0) {
            return "";
        }
        return String.valueOf(Stature);
    }

    /**
     * Parses with Integer.valueOf, so text with spaces or letters, such as " 170" or "abc", throws
     * NumberFormatException. A null argument throws NullPointerException at equals, before any
     * parsing.
     */
    public void setStature(String Stature) {
        if (Stature.equals("")) {
            this.Stature = 0;
        } else {
            this.Stature = Integer.valueOf(Stature);
        }
    }

    public String getPhone() {
        if (Phone == null) {
            return "";
        }
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getEmail() {
        if (Email == null) {
            return "";
        }
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getQQ() {
        if (QQ == null) {
            return "";
        }
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getAddress() {
        if (Address == null) {
            return "";
        }
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getComputerLevelCode() {
        if (ComputerLevelCode == null) {
            return "";
        }
        return ComputerLevelCode;
    }

    public void setComputerLevelCode(String ComputerLevelCode) {
        this.ComputerLevelCode = ComputerLevelCode;
    }

    public String getEnglishLevelCode() {
        if (EnglishLevelCode == null) {
            return "";
        }
        return EnglishLevelCode;
    }

    public void setEnglishLevelCode(String EnglishLevelCode) {
        this.EnglishLevelCode = EnglishLevelCode;
    }

    public String getLiveAreaId() {
        if (LiveAreaId == null) {
            return "";
        }
        return LiveAreaId;
    }

    public void setLiveAreaId(String LiveAreaId) {
        this.LiveAreaId = LiveAreaId;
    }

    /**
     * Like getLiveAreaCascadeName, passes null through when the key was absent.
     */
    public String getNativePlaceAreaCascadeName() {
        return NativePlaceAreaCascadeName;
    }

    public void setNativePlaceAreaCascadeName(String nativePlaceAreaCascadeName) {
        NativePlaceAreaCascadeName = nativePlaceAreaCascadeName;
    }

    public String getNativePlaceAreaId() {
        if (NativePlaceAreaId == null) {
            return "";
        }
        return NativePlaceAreaId;
    }

    public void setNativePlaceAreaId(String NativePlaceAreaId) {
        this.NativePlaceAreaId = NativePlaceAreaId;
    }

    /**
     * Unset education falls back to "A00", a different code from the "A01" used by getNationCode
     * and getWorkingAgeCode.
     */
    public String getEducationCode() {
        if (EducationCode == null) {
            return "A00";
        }
        return EducationCode;
    }

    public void setEducationCode(String EducationCode) {
        this.EducationCode = EducationCode;
    }

    public String getWorkingAgeCode() {
        if (WorkingAgeCode == null) {
            return "A01";
        }
        return WorkingAgeCode;
    }

    public void setWorkingAgeCode(String workingAgeCode) {
        WorkingAgeCode = workingAgeCode;
    }

    public String getGraduateSchool() {
        if (GraduateSchool == null) {
            return "";
        }
        return GraduateSchool;
    }

    public void setGraduateSchool(String GraduateSchool) {
        this.GraduateSchool = GraduateSchool;
    }

    public String getMajorIn() {
        if (MajorIn == null) {
            return "";
        }
        return MajorIn;
    }

    public void setMajorIn(String MajorIn) {
        this.MajorIn = MajorIn;
    }

    public String getLabels() {
        if (Labels == null) {
            return "";
        }
        return Labels;
    }

    public void setLabels(String Labels) {
        this.Labels = Labels;
    }
}
