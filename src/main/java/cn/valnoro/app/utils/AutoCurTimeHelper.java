/*
 * Formats the current time and logs how far the device clock is from the server clock.
 * getBeiJingTime returns the device time formatted in GMT+08 and also starts an asynchronous
 * server time request. That request's callback gets a difference from DateHelper.calDateDifferent
 * and logs it, together with the current time shifted by that amount. The getTime overloads turn a
 * "yyyy-MM-dd HH:mm:ss" string plus an offset in milliseconds into a clock time of the form
 * HH:mm:ss.
 */
package cn.valnoro.app.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 自动计算系统和服务器时间间隔，并更新当前时间
 */
public class AutoCurTimeHelper {

    private long diff = 0;

    public static String getCurrentTimeStr(){

       return DateHelper.getCurrentTimeStr();
    }


    public static String getBeiJingTime() {
        String curDate = "";
        SimpleDateFormat gTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        gTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        Date now = new Date(System.currentTimeMillis());
        curDate = gTimeFormat.format(now);

        // The request is asynchronous and its result never reaches the returned string, which
        // comes only from the device clock.
        getServiceTime();
        return curDate;
    }


    /**
     * 获取服务器时间
     */
    public static void getServiceTime() {

        Api.GetTimeNow(new JsonCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> stringResultBean, Call call, Response response) {
                super.onSuccess(stringResultBean, call, response);

                String serviceTimeStr = stringResultBean.getBody();
                Long timeDis = DateHelper.calDateDifferent(serviceTimeStr, getCurrentTimeStr());
                Log.d("sajdfalksdjl11ksjdf","系统时间和服务器时间间隔: " + timeDis);

                Log.d("sajdfalksdjl11ksjdf",getTime(getCurrentTimeStr(), timeDis));
            }
        });

    }


    @SuppressLint("SimpleDateFormat")
    public static String getTime(String time, long disTime) {
        String curDate = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // The string is parsed in the device's default time zone, not GMT+08. On a
            // ParseException the method returns the empty string.
            date = format.parse(time);
            Timestamp ts = new Timestamp(date.getTime());
            curDate = getTime(ts.getTime() + disTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return curDate;
    }

    /**
     * 时间戳转换成字符串
     *
     * @param time
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String getTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String d = format.format(new Date(time));
        // The full pattern is 19 characters, and dropping the first 11 ("yyyy-MM-dd ") leaves only
        // "HH:mm:ss".
        return d.substring(11);
    }
}
