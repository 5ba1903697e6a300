/*
 * Shows each JobCategory in a job_category_item cell as its name plus an icon loaded by URL. The
 * icon is picked by the cell's adapter position, not by any field of the category, so reordering
 * the list changes which icon a category gets.
 */
package cn.valnoro.app.employee.job.adapter;

import android.content.Context;
import android.net.Uri;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobCategory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;

import java.util.List;

public class JobCategoryAdapter extends BaseQuickAdapter<JobCategory, BaseViewHolder> {

    private int[] images={R.drawable.ic_jobcate_1,R.drawable.ic_jobcate_2,R.drawable.ic_jobcate_3,R.drawable.ic_jobcate_4,R.drawable.ic_jobcate_5,
    R.drawable.ic_jobcate_6,R.drawable.ic_jobcate_7,R.drawable.ic_jobcate_8,R.drawable.ic_jobcate_9,R.drawable.ic_jobcate_10,
            R.drawable.ic_jobcate_11,R.drawable.ic_jobcate_12};


    public JobCategoryAdapter(Context context,List<JobCategory> data) {
        super(R.layout.job_category_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, JobCategory item) {
        SimpleDraweeView iv_job_cate = helper.getView(R.id.iv_job_cate);
        Logger.e(AppConfig.getAbsoluteImgUrl( String.format("images/default/JobType/%s.png",helper.getAdapterPosition())));
         // The position is shifted by one, so the first cell loads images/default/JobType/1.png
         // and the second loads 2.png, each made absolute by AppConfig.getAbsoluteImgUrl.
         iv_job_cate.setImageURI((Uri.parse(AppConfig.getAbsoluteImgUrl( String.format("images/default/JobType/%s.png",helper.getAdapterPosition()+1)))));

        helper.setText(R.id.category_name, item.getName());
    }

}
