// Stand-in for the AMap search SDK (its servers are not available here): only the members this app calls.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String province, city, district, street;

    RegeocodeAddress(String province, String city, String district, String street) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
    }

    public String getFormatAddress() {
        return province + city + district + street;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return "";
    }
}
