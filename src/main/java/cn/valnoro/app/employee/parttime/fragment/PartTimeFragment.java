/*
 * Lists part-time jobs for the user's chosen city in a paged list and opens a job's detail screen
 * on tap. initData builds one shared set of filter parameters, and every load reuses it with only
 * PageIndex changed. A fresh load resets the page to 0 and replaces the adapter's data; loading
 * more moves to the next page and appends.
 */
package cn.valnoro.app.employee.parttime.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.employee.parttime.adapter.PartTimeAdapter;
import cn.valnoro.app.employee.parttime.presenter.PartTimePresenter;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class PartTimeFragment extends BaseRvListFragment<PartTimePresenter, ArrayList<JobInfo>> {
	/**
	 * Zero-based page of the most recent request, shared by both load paths.
	 */
	private int mPageIndex = 0;
	private HttpParams mHttpParams;

	public PartTimeFragment() {
	}

	public static PartTimeFragment newInstance() {
		Bundle args = new Bundle();

		PartTimeFragment fragment = new PartTimeFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initTitleBar(View view) {
		TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
		titleBar.setLeftImageResource(R.drawable.ic_header_back);
		titleBar.setLeftClickListener(v -> getActivity().finish());
		titleBar.setTitle("兼职频道");
	}

	@Override
	protected void initData() {
		// Falls back to a fixed area code when no city has been stored under intentionCityCode.
		String city = AppConfigHelper.getValue(App.getContext(),
					"intentionCityCode",
					"00000000000000000000000000440500");

		mHttpParams = new HttpParams();
		mHttpParams.put("mode", "0");
		mHttpParams.put("keyword", "");
		mHttpParams.put("AreaIds", city);
		mHttpParams.put("type", "");
		mHttpParams.put("welfares", "");
		mHttpParams.put("pay", "");
		mHttpParams.put("nature", "A02");//A02 兼职

		// Parameters are built before the base initData runs, so any load it starts finds them
		// ready.
		super.initData();
	}

	@Override
	protected void getContentData() {
		mPageIndex = 0;
		mHttpParams.put("PageIndex", mPageIndex);
		mPresenter.getContentData(mHttpParams);
	}

	@Override
	public void getMoreContentData() {
		// Incremented before the request: a first load at 0 followed by two load-mores asks for
		// pages 1 and 2, and a refresh returns to 0.
		mPageIndex++;
		mHttpParams.put("PageIndex", mPageIndex);
		mPresenter.getMoreContentData(mHttpParams);
	}

	@Override
	public void setContentData(ArrayList<JobInfo> data) {
		mBaseAdapter.setNewData(data);
	}

	@Override
	public void setMoreContentData(ArrayList<JobInfo> data) {
		mBaseAdapter.addData(data);
	}

	@Override
	public BaseQuickAdapter getListAdapter() {
		// Starts with no data; rows arrive later through setContentData.
		return new PartTimeAdapter(null);
	}

	@Override
	protected void initInjector() {
		getEmployeeFragmentComponent().inject(this);
	}

	@Override
	protected void initWidget(View view) {
		super.initWidget(view);
	}

	@Override
	protected void initListener() {
		super.initListener();

		mBaseAdapter.setOnItemClickListener((adapter, view, position) -> {
			// The position indexes the adapter's current data, which holds JobInfo items, and only
			// the job id is passed on.
			JobInfo jobInfo = (JobInfo) adapter.getData().get(position);
			JobDetatilActivity.show(getActivity(), jobInfo.getId());
		});
	}
}
