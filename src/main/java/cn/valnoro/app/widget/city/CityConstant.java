package cn.valnoro.app.widget.city;

/**
 * 城市和籍贯选择 常量类
 */
public class CityConstant {
    //城市选择请求码
    public static final int REQUEST_CITY = 10000;
    //籍贯选择请求码
    public static final int REQUEST_NATIVE_PLACE = 20000;
    //城市选择结果码
    public static final int RESULT_CITY = 10010;
    //籍贯选择结果码
    public static final int RESULT_NATIVE_PLACE = 20010;
    //城市信息标识
    public final static String CITY_CODE="city";
    //籍贯信息标识
    public final static String NATIVE_PLACE_CODE="native_place";
}
