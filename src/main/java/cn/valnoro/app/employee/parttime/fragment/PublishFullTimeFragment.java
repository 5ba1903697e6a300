/*
 * Lets the user add a description and publish the resume card identified by the id in its
 * arguments. Tapping publish sends the id and the typed text to the presenter. On success, the
 * presenter's callback posts a square-navigation event through the default EventBus and closes the
 * activity.
 */
package cn.valnoro.app.employee.parttime.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.event.OnSelectNavigationSquareEvent;
import cn.valnoro.app.employee.parttime.contract.PublishFullTimeContract;
import cn.valnoro.app.employee.parttime.presenter.PublishFullTimePresenter;
import cn.valnoro.app.view.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class PublishFullTimeFragment extends BasePresenterFragment<PublishFullTimePresenter> implements PublishFullTimeContract.View {
	@BindView(R.id.resume_card_description) EditText mResumeCardDescription;
	/**
	 * Read from the "resume_card_id" argument; Bundle returns null when that key is absent, and
	 * the value is passed on as is.
	 */
	private String mResumeCardId;

	public PublishFullTimeFragment() {
	}

	public static PublishFullTimeFragment newInstance(Bundle args) {
		PublishFullTimeFragment fragment = new PublishFullTimeFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initTitleBar(View view) {
		TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
		titleBar.setLeftImageResource(R.drawable.ic_header_back);
		titleBar.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		titleBar.setTitle("发布全职名片");
	}

	@Override
	protected void initArguments(Bundle bundle) {
		super.initArguments(bundle);
		mResumeCardId = bundle.getString("resume_card_id");
	}

	@Override
	protected void initWidget(View view) {
		super.initWidget(view);
	}

	@Override
	protected void initInjector() {
		getEmployeeFragmentComponent().inject(this);
	}

	@Override
	public void setContentType(RequestType type) {

	}

	@OnClick(R.id.publish)
	public void publishResumeCard() {
		mPresenter.publishResumeCard(mResumeCardId, mResumeCardDescription.getText().toString());
	}

	@Override
	public void publishResumeCardSuccess() {
		// Any subscriber to this event type on the default bus receives it; the hosting activity
		// is then closed.
		EventBus.getDefault().post(new OnSelectNavigationSquareEvent());
		getActivity().finish();
	}

	@Override
	public void publishResumeCardFail() {

	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.publish_resume_card_fragment;
	}
}
