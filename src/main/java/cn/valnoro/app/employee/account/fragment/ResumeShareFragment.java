/*
 * Shows the signed-in job seeker's resume-sharing screen, where a QR code is built for a share
 * link, its validity and read count are shown, and the user can create, refresh or preview the
 * share. The resume arrives in the arguments bundle and is read by initArguments; initData then
 * asks the presenter whether share info already exists for that resume id. The presenter answers
 * through setContentType for the status view and through inited or refresh, both of which render
 * the share through refreshResume. Clicks on the create and refresh buttons send the same resume
 * id back to the presenter, so mResume must be set before initData or any click runs.
 */
package cn.valnoro.app.employee.account.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.data.bean.ShareInfo;
import cn.valnoro.app.employee.account.activity.EmployeePreviewActivity;
import cn.valnoro.app.employee.account.contract.ResumeShareContract;
import cn.valnoro.app.employee.account.persenter.ResumeSharePresenter;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.TextViewHelper;
import cn.valnoro.app.utils.ZxingUtils;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.view.TitleBar;

import com.facebook.drawee.view.SimpleDraweeView;

public class ResumeShareFragment extends BasePresenterFragment<ResumeSharePresenter> implements ResumeShareContract.View {

    /**
     * Key under which the caller must put a Serializable MainResume; if it is missing, mResume
     * stays null and the first getId call in initData throws NullPointerException.
     */
    public static final String BUNDLE_RESUME = "BUNDLE_RESUME";

    @BindView(R.id.iv_portrait)
    SimpleDraweeView mIvPortrait;
    @BindView(R.id.tv_jobseeker_name)
    TextView mTvJobseekerName;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.tv_time_hint)
    TextView mTvTimeHint;
    @BindView(R.id.tv_operation_hint)
    TextView mTvOperationHint;
    @BindView(R.id.tv_hide_hint)
    TextView mTvHideHint;
    @BindView(R.id.tv_refresh_resume)
    TextView mTvRefreshResume;
    @BindView(R.id.status_view)
    MultiplePageView mMultiplePageView;
    @BindView(R.id.tv_create_share_resume)
    TextView mTvCreateShareResume;

    private TitleBar mTitleBar;

    /**
     * Resume whose id goes with every presenter request and which the preview action opens.
     */
    private MainResume mResume;

    /**
     * The bundle is stored as the fragment arguments and is expected to hold the resume under
     * BUNDLE_RESUME.
     */
    public static ResumeShareFragment newInstance(Bundle bundle) {
        ResumeShareFragment fragment = new ResumeShareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.resume_share;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        mResume = (MainResume) bundle.getSerializable(BUNDLE_RESUME);
    }

    @Override
    protected void initTitleBar(View view) {
        mTitleBar = ButterKnife.findById(view, R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        // Back finishes the whole host activity instead of popping only this fragment.
        mTitleBar.setLeftClickListener(v -> getActivity().finish());
        mTitleBar.setTitle("简历分享");
    }

    @Override
    protected void initWidget(View v) {
        // Portrait and name come from the stored account, not from the resume passed in the
        // arguments.
        EmployeeAccount account = EmployeeAccountHelper.getAccountInfo();
        mIvPortrait.setImageURI(Uri.parse(account.getHeadPic()));
        mTvJobseekerName.setText(account.getRealName() + " 的简历");

        // The second and fourth pieces are the labels of the create and refresh buttons, placed
        // between plain text; the <br> marks split the hint into its three numbered lines.
        Spannable spannable = TextViewHelper.changeWithDefualtColor("1) 点击下方",
                "创建简历分享二维码", "按钮，截图或转发即可分享简历<br>" +
                        "2) 链接将在有效期内可以被任何人访问，过期则无法访问<br>" +
                        "3) 简历二维码长期有效，您可以随时通过", "刷新简历",
                "来延长有效期限");
        mTvOperationHint.setText(spannable);
    }

    @Override
    protected void initData() {
        // Only checks whether a share already exists; nothing is created until the user taps the
        // create button.
        mPresenter.isInitShareResume(mResume.getId());
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    /**
     * Called when share info already exists; besides rendering it, this adds the white preview
     * action to the title bar, which refresh does not.
     */
    @Override
    public void inited(ShareInfo info) {
        // 如果已经初始化分享信息则显示二维码信息和预览按钮
        mTitleBar.setActionTextColor(ContextCompat.getColor(mContext, R.color.white));
        mTitleBar.addAction(new TitleBar.TextAction("预览") {
            @Override
            public void performAction(View view) {
                EmployeePreviewActivity.show(getActivity(), mResume, false);
            }
        });
        refreshResume(info);
    }

    @Override
    public void refresh(ShareInfo info) {
        refreshResume(info);
    }

    /**
     * Puts the share id into the link format and encodes the resulting link as a QR bitmap; then
     * it fills the time hint with the start time, expiry time and read count, in that order.
     * Finally it swaps the create button for the hide and refresh controls, so the create button
     * can only be reached while no share has been rendered.
     */
    private void refreshResume(final ShareInfo info) {
        String shareContent = String.format("http://www.share-host.example/Transfer.axd?t=m_resume_share&v=%s", info.getId());
        Bitmap bitmap = ZxingUtils.Create2DCode(shareContent);
        mIvQrCode.setImageBitmap(bitmap);
        mIvQrCode.setVisibility(View.VISIBLE);
        mTvTimeHint.setText(String.format(getStringRes(R.string.resume_share_time),
                info.getEfficientTime(), info.getExpireTime(), info.getReadCount()));
        mTvTimeHint.setVisibility(View.VISIBLE);
        mTvCreateShareResume.setVisibility(View.GONE);
        mTvHideHint.setVisibility(View.VISIBLE);
        mTvRefreshResume.setVisibility(View.VISIBLE);
    }

    /**
     * Any type not listed here leaves the status view as it was.
     */
    @Override
    public void setContentType(RequestType type) {
        switch (type) {
            case TYPE_LOADING:
                mMultiplePageView.showLoading();
                break;
            case TYPE_SUCCESS:
                mMultiplePageView.showContent();
                break;
            case TYPE_ERROR:
                mMultiplePageView.showError();
                break;
            case TYPE_NET_ERROR:
                mMultiplePageView.showNoNetwork();
                break;
        }
    }

    /**
     * One handler serves all three clickable views and chooses the action by view id.
     */
    @OnClick({R.id.tv_hide_hint, R.id.tv_refresh_resume, R.id.tv_create_share_resume})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Collapses the hints but leaves the QR code visible; a later refreshResume shows the
            // time hint, hide and refresh views again, but never the operation hint.
            case R.id.tv_hide_hint:
                mTvTimeHint.setVisibility(View.GONE);
                mTvOperationHint.setVisibility(View.GONE);
                mTvHideHint.setVisibility(View.GONE);
                mTvRefreshResume.setVisibility(View.GONE);
                break;
            case R.id.tv_refresh_resume:
                // Both requests send only the resume id; the updated share comes back through
                // refresh or inited.
                mPresenter.refreshResume(mResume.getId());
                break;
            case R.id.tv_create_share_resume:
                mPresenter.shareResume(mResume.getId());
                break;
        }
    }
}
