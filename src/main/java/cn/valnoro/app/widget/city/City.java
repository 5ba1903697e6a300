/*
 * Holds a picked province, city and district, each as a name and a code, and carries them between
 * screens as a Parcelable. The six strings go into and come out of the Parcel in one fixed order,
 * so the reading constructor and writeToParcel must always change together.
 */
package cn.valnoro.app.widget.city;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选中的省、市、区及其编码，经 Intent 的 Parcelable extra 在选择页和表单之间传递
 */
public class City implements Parcelable {

    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String district;
    private String districtCode;

    public City() {
    }

    /**
     * Reads the six strings in exactly the order writeToParcel writes them; a swap on either side
     * would put, for example, the province code into the province name.
     */
    protected City(Parcel in) {
        province = in.readString();
        provinceCode = in.readString();
        city = in.readString();
        cityCode = in.readString();
        district = in.readString();
        districtCode = in.readString();
    }

    /**
     * Required by Parcelable: Android looks up this static field to rebuild a City from a Parcel
     * and to make typed arrays of it.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields survive the trip, since writeString and readString carry a null as null.
        dest.writeString(province);
        dest.writeString(provinceCode);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(district);
        dest.writeString(districtCode);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }
}
