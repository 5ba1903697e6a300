/*
 * Supplies one page of job cells to a GridView through the BaseAdapter view-holder pattern. The
 * constructor copies a single page slice out of the full job list. getCount, getItem and getView
 * then work only on that slice, so several adapters can each cover a different page of the same
 * list. getView fills a job_list_item from the job at that position, and a click opens
 * JobDetatilActivity with that job's id.
 */
package cn.valnoro.app.employee.job.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.view.FlowLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JobGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<JobInfo> dataList = new ArrayList<JobInfo>();


    /**
     * Pages count from zero. The slice keeps indices from start up to, but not including, end, and
     * stops at the list size. For example, currentPage 1 and pageSize 8 over 10 jobs gives start 8
     * and end 16, so jobs 8 and 9 are copied. A start past the end of the list leaves the page
     * empty.
     */
    public JobGridViewAdapter(Context context, List<JobInfo> allJobs, int currentPage, int pageSize) {
        mContext = context;

        //计算每一页的数据
        int start = currentPage * pageSize;
        int end = pageSize + start;

        for (int i = start; i < allJobs.size(); i++) {
            if (i < end) {
                dataList.add(allJobs.get(i));
            }
        }

    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {

        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position within this page, so the same ids repeat on every page.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated and its children looked up only when there is nothing to recycle.
        // Otherwise the holder cached in the tag is reused, which avoids calling findViewById
        // again.
        if (convertView == null) {

            holder = new ViewHolder();

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.job_list_item, parent, false);

            holder.ivCompanyIcon=(SimpleDraweeView)convertView.findViewById(R.id.ivCompanyIcon);
            holder.tvCompanyName=(TextView) convertView.findViewById(R.id.tvCompanyName);
            holder.tvofficeName=(TextView) convertView.findViewById(R.id.tvOfficeName);
            holder.tvSalary=(TextView) convertView.findViewById(R.id.tvSalary);
            holder.release_time=convertView.findViewById(R.id.release_time);
            holder.flowLayout=convertView.findViewById(R.id.flow_job_category);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rebind on every call so a recycled view opens the job it currently shows
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobInfo jobInfo=dataList.get(position);
                JobDetatilActivity.show(mContext,jobInfo.getId());
            }
        });
        JobInfo jobInfo=dataList.get(position);
        if (jobInfo!=null) {
                holder.ivCompanyIcon.setImageURI(Uri.parse(jobInfo.getEnterpriseLogoSmall()));
                holder.tvofficeName.setText(jobInfo.getName());
                holder.tvCompanyName.setText(jobInfo.getEnterpriseName());
                holder.tvSalary.setText(jobInfo.getPay()+" "+jobInfo.getJobPayUnit());
                holder.release_time.setText(DateHelper.formatYearMonthDayNew(jobInfo.getReleaseTime()));

                        //先 removeAllViews 之后，再设置tag
            holder.flowLayout.removeAllViews();
            //设置显示 职位标签
            String welfareValue=jobInfo.getWelfareValue();
            // JobAdapter keeps only four tags, but every welfare tag is added here. The clear
            // above stops a recycled cell from keeping the previous job's tags.
            if (!welfareValue.isEmpty()) {
                 List<String> mListTag = Arrays.asList(welfareValue.split(","));
                holder.flowLayout.setTags(mListTag);
            }
        }
        return convertView;
    }



    /**
     * Caches the child views of one inflated job_list_item, so getView can fill them without
     * searching the view tree again.
     */
    private class ViewHolder {
        private SimpleDraweeView ivCompanyIcon;
        private TextView tvCompanyName;
        private TextView tvofficeName;
        private TextView tvSalary;
        private TextView release_time;
        FlowLayout  flowLayout;

    }

}
