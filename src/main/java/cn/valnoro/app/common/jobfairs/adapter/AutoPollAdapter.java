/*
 * Shows SelectJobLog entries as a row list that seems to repeat without end. getItemCount reports
 * Integer.MAX_VALUE, and onBindViewHolder wraps each position back into the real list with a
 * modulo. Tapping a job name opens a job detail screen, using AccountHelper.isEmployee to choose
 * between the employee and enterprise detail activities.
 */
package cn.valnoro.app.common.jobfairs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.SelectJobLog;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.enterprise.job.JobDetailActivity;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.TextViewHelper;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {
    /**
     * Stored as passed, not copied, so later changes the caller makes to the list show up on the
     * next bind.
     */
    private final List<SelectJobLog> mData;
    /**
     * Context used to start the detail activities from the click listener.
     */
    private Context mContent;

    public AutoPollAdapter(List<SelectJobLog> data, Context mContent) {
        mData = data;
        this.mContent = mContent;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_poll, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // Wraps the huge position into the list. For example, with 3 entries position 7 gives 7 %
        // 3 = 1, which is the second entry. getItemCount returns 0 for an empty list, so this line
        // never divides by zero.
        final SelectJobLog data = mData.get(position % mData.size());
        holder.tvName.setText(data.getUserName());
        holder.tvJobName.setText(data.getJobName());
        //设置下划线
        TextViewHelper.setUnderLine(holder.tvJobName);
        holder.tvJobName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account type is read on each click, not at bind time.
                boolean employee = AccountHelper.isEmployee();
                if (employee){
                    JobDetatilActivity.show(mContent,data.getJobId());
                }else{
                    JobDetailActivity.show(mContent,data.getJobId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // 无限循环滚动；无数据时不显示条目
        return mData == null || mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvJobName;

        public BaseViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvJobName = (TextView) itemView.findViewById(R.id.tv_jobName);

        }
    }
}
