/*
 * Binds each JobInfo to a row of the employer's job list, formatting release date, pay, applicant
 * and view counts, and registering child click ids so the host reacts to the row's action buttons;
 * the listing flag switches the status label and toggles an extra view.
 */
package cn.valnoro.app.enterprise.recruit.adapter;

import android.content.Context;

import cn.valnoro.app.R;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.TextViewHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecruitAdapter extends BaseQuickAdapter<JobInfo, BaseViewHolder> {

    public RecruitAdapter(Context context, List<JobInfo> data) {
        super(R.layout.recruit_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobInfo item) {
        helper.setText(R.id.job_release_time, DateHelper.formatMonthDay(item.getReleaseTime()) + " 更新");
        helper.setText(R.id.job_name, item.getName());
        helper.setText(R.id.department, item.getDepartment());
        helper.setText(R.id.recruiting_count, String.valueOf(item.getRecruitingCount()) + " 人");

        // The pay-way code is resolved to a display name by scanning ConstantProvider's list; the
        // last matching id wins, and an unknown code leaves the name empty, giving e.g. "¥5000 "
        // with a trailing space.
        List<DataInfo> list = ConstantProvider.getJobPayWay();

        String payWay = "";
        for (DataInfo info : list) {
            if (info.getId().equals(item.getPayWay())) {
                payWay = info.getName();
            }
        }

        helper.setText(R.id.pay, "\u00a5" + item.getPay() + " " + payWay);

        helper.setText(R.id.apply_count, TextViewHelper.changeWithDefaultColor("已收到 ", String.valueOf(item.getApplyCount()), " 份简历"));

        helper.setText(R.id.job_read_number, TextViewHelper.changeWithDefaultColor("查阅 ", String.valueOf(item.getSelectCount()), " 人次"));


        // These ids are only registered here; the host's item-child click listener handles the
        // taps.
        helper.addOnClickListener(R.id.down_job);
        helper.addOnClickListener(R.id.modify_job);
        helper.addOnClickListener(R.id.read_job);
        helper.addOnClickListener(R.id.delete_job);
        helper.addOnClickListener(R.id.refresh);


        // Both branches set visibility explicitly because recycled rows would otherwise keep the
        // previous job's state.
        if (item.isIsPutaway()) {
            helper.setVisible(R.id.is_putaway2, false);
            helper.setText(R.id.is_putaway, "下架");
        } else {
            helper.setText(R.id.is_putaway, "上架");
            helper.setVisible(R.id.is_putaway2,true);
        }
    }
}
