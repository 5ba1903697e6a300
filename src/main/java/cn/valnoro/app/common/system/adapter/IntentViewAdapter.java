/*
 * Binds each GroupInterview to a list row showing its entry and interview time ranges, its name,
 * an expandable notice and a status label on tv_inTest. The status comes from comparing the begin
 * and end times with the current time. Clicks on the notice and on tv_inTest are handed to the
 * adapter's child-click handling, while tv_hide_hint expands or collapses the notice in place.
 */
package cn.valnoro.app.common.system.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.GroupInterview;
import cn.valnoro.app.utils.DateHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description:面试邀请
 */

public class IntentViewAdapter extends BaseQuickAdapter<GroupInterview, BaseViewHolder> {


    public IntentViewAdapter(Context context, List<GroupInterview> mList) {
        super(R.layout.intent_view_list_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInterview item) {

        // The entry start is the begin time shifted by getaTimeMin through TimeDifferenceHMS;
        // sameDayYMD then formats it against the begin time.
        helper.setText(R.id.intentView_starttime, "入场时间：" +
                DateHelper.sameDayYMD(DateHelper.TimeDifferenceHMS(item.getBeginTime(), item.getaTimeMin()), item.getBeginTime()));
        helper.setText(R.id.intentView_endtime, "面试时间：" + DateHelper.sameDayYMD(item.getBeginTime(), item.getEndTime()));
        helper.setText(R.id.intentView_Name, item.getName());
        helper.setText(R.id.intentView_notice, "参试须知：" + item.getNotice());
        helper.addOnClickListener(R.id.intentView_notice);
        helper.addOnClickListener(R.id.tv_inTest);

        TextView mTvHide = helper.getView(R.id.tv_hide_hint);
        TextView mTvNotice = helper.getView(R.id.intentView_notice);
        TextView tvInTest = helper.getView(R.id.tv_inTest);
        // The hint's own text holds the state: when it reads 收起全部 the notice is expanded, so a tap
        // collapses it to three lines with an end ellipsis. Any other text expands it to unlimited
        // lines.
        mTvHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("收起全部".equals(mTvHide.getText().toString())) {
                    mTvNotice.setMaxLines(3);
                    mTvNotice.setEllipsize(TextUtils.TruncateAt.END);
                    mTvHide.setText("查看全部");
                } else {
                    mTvNotice.setMaxLines(Integer.MAX_VALUE);
                    mTvNotice.setEllipsize(null);
                    mTvHide.setText("收起全部");
                }
            }
        });

        // The branches below treat a negative startDiff as a begin time still ahead and a negative
        // endDiff as an end time already passed. They compare startDiff with getaTimeMin() * 60,
        // so both are taken in the same unit.
        Long startDiff = DateHelper.calDateDifferent(item.getBeginTime(), DateHelper.getCurrentTimeStr());
        Long endDiff = DateHelper.calDateDifferent(DateHelper.getCurrentTimeStr(), item.getEndTime());
        Log.d("", "convert: " + startDiff + "asdfa12sdf1a32sdf  " + endDiff);
        // Time left until entry opens. E.g. startDiff -4000 and aTimeMin 30 give -2200: the hours
        // are -2200/3600, which truncates to 0; the minutes are 2200/60 = 36; the seconds are
        // -2200 % 60 = -40, flipped to 40; the result is "00:36:40". The value is only shown in
        // the first branch.
        String countdown = String.format("%02d:%02d:%02d", (startDiff + item.getaTimeMin() * 60) / 60 / 60 * -1, (startDiff * -1 - item.getaTimeMin() * 60) / 60 % 60, (startDiff + item.getaTimeMin() * 60) % 60 * -1);
        // Four windows in order: before entry opens, from entry opening until begin (while endDiff
        // > 0), in progress, and ended. A startDiff of exactly 0 with a non-negative endDiff
        // matches none of them, so the label keeps its text.
        if (startDiff < -(item.getaTimeMin() * 60)) {
            //考试时间还没到
            tvInTest.setText("进场倒计时 " + countdown);
        } else if (startDiff >= -(item.getaTimeMin() * 60) && endDiff > 0 && startDiff < 0) {
            //可以进入考场
            tvInTest.setText("进入考场");
            // Only this branch changes the enabled state; the other branches leave it as it was.
            tvInTest.setEnabled(true);
        } else if (startDiff > 0 && endDiff >= 0) {
            //考试进行
            tvInTest.setText("考试进行中");
        } else if (endDiff < 0) {
            //考试结束
            tvInTest.setText("考试已结束");

        }
    }
}
