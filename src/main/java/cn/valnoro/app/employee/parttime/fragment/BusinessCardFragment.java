/*
 * Shows the full-time resume business card. Each onResume() asks the presenter for card type "0",
 * and the reply comes through getResumeCardSuccess() or getResumeCardFail(), which switch between
 * the filled preview and the no-resume panel. The create button shows a progress dialog and then
 * asks the presenter to create a card. On success the card is reloaded; on failure the user is
 * offered a route to the resume screens. The explanation texts hold HTML links whose hrefs are
 * activity names, and these are turned into clickable spans that jumpToActivity() routes.
 */
package cn.valnoro.app.employee.parttime.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.ResumeCard;
import cn.valnoro.app.employee.account.activity.BasicResumeAddActivity;
import cn.valnoro.app.employee.account.activity.EmployeeResumeListActivity;
import cn.valnoro.app.employee.account.activity.MainResumeModifyActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.employee.parttime.activity.BusinessCardQRCodeActivity;
import cn.valnoro.app.employee.parttime.activity.PublishFullTimeActivity;
import cn.valnoro.app.employee.parttime.contract.BusinessCardContract;
import cn.valnoro.app.employee.parttime.presenter.BusinessCardPresenter;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class BusinessCardFragment extends BasePresenterFragment<BusinessCardPresenter>
        implements BusinessCardContract.View {

    @BindView(R.id.status_view)
    MultiplePageView mMultiplePageView;
    @BindView(R.id.no_resume_preview)
    LinearLayout mNoResumePreView;

    @BindView(R.id.resume_preview)
    LinearLayout mResumePreView;
    @BindView(R.id.resume_card_face)
    SimpleDraweeView mResumeCardFace;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.sex)
    TextView mSex;
    @BindView(R.id.age)
    TextView mAge;
    @BindView(R.id.education)
    TextView mEducation;
    @BindView(R.id.stature)
    TextView mStature;
    @BindView(R.id.intentJob)
    TextView mIntentJob;

    @BindView(R.id.goto_publish_resume_card)
    TextView mGoToPublishResumeCard;

    @BindView(R.id.create_resumecard)
    TextView mCreateResumeCard;
    @BindView(R.id.tv_business_card_first_explanation)
    TextView mTvBusinessCardFirstExplanation;
    @BindView(R.id.tv_business_card_second_explanation)
    TextView mTvBusinessCardSecondExplanation;

    /**
     * Created in initWidget(). It is shown when creation starts and dismissed by either create
     * callback.
     */
    private ProgressDialog mCreateResumeCardProgressDialog;
    /**
     * The card from the last successful load, read by the modify, share and publish handlers. It
     * stays null until getResumeCardSuccess() first runs.
     */
    private ResumeCard mResumeCard;

    /**
     * Lookup tables that map the resume's gender and education codes to display names in
     * getResumeCardSuccess().
     */
    private ArrayList<DataInfo> sexs = ConstantProvider.getSex();
    private ArrayList<DataInfo> educations = ConstantProvider.getDamandEducation();


    @OnClick(R.id.modify_resume)
    public void onModifyResume() {
        MainResumeModifyActivity.show(getActivity(), mResumeCard.getResume());
    }

    @OnClick(R.id.resume_share)
    public void onResumeShare() {
        BusinessCardQRCodeActivity.show(getActivity(), mResumeCard);
    }

    /**
     * The argument bundle is empty, because the fragment takes no parameters.
     */
    public static BusinessCardFragment newInstance() {
        Bundle args = new Bundle();
        BusinessCardFragment fragment = new BusinessCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the employee fragment component, so it must run before any
        // presenter call.
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected void initTitleBar(View rootView) {
        TitleBar bar = (TitleBar) ButterKnife.findById(rootView, R.id.title_bar);
        bar.setLeftImageResource(R.drawable.ic_header_back);
        bar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        bar.setTitle("全职名片");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Publishing is keyed by the id of the currently loaded card.
        mGoToPublishResumeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublishFullTimeActivity.show(getContext(), mResumeCard.getId());
            }
        });

        mCreateResumeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown right away, while the presenter call is posted to run 400 ms
                // later on the main thread. This lets the dialog appear before the request starts.
                mCreateResumeCardProgressDialog.show();
                mCreateResumeCard.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Card type "0" is the same type used for loading in onResume() and
                        // createResumeCardSuccess().
                        mPresenter.createResumeCard("0");
                    }
                }, 400);
            }
        });
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mCreateResumeCardProgressDialog = MaterialDialog.getProgressDialog(getActivity(), "正在创建名片中");
        // The ClickableSpans built by getTextContentWithLink() only respond to taps when
        // LinkMovementMethod is set. Without it the links are drawn but do nothing.
        mTvBusinessCardFirstExplanation.setMovementMethod(LinkMovementMethod.getInstance());
        // The href holds an activity name rather than a web address. jumpToActivity() compares it
        // against fixed strings, so the two must stay in sync.
        mTvBusinessCardFirstExplanation.setText(getTextContentWithLink(
                "1. 全职名片信息将读取[默认简历]作为呈现内容，可以在"
                        + " <a href=\"" + "EmployeeResumeListActivity" + "\">我的简历</a> 设置默认简历"));

        mTvBusinessCardSecondExplanation.setMovementMethod(LinkMovementMethod.getInstance());
        mTvBusinessCardSecondExplanation.setText(getTextContentWithLink(
                "2. 发布的内容将在 <a href=\"" + "SquareDetailActivity" + "\">广场</a> 进行展示"));

    }

    /**
     * Maps a RequestType to a MultiplePageView state. Any other type leaves the current state
     * unchanged.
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
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means edits made in the modify or resume screens appear when
        // the user comes back.
        mPresenter.getResumeCard("0");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.business_card_noresume_preview_fragment;
    }

    @Override
    public void getResumeCardSuccess(ResumeCard resumeCard) {
        // Stored first, so that later taps on modify, share or publish act on this card.
        mResumeCard = resumeCard;
        mName.setText(resumeCard.getResume().getRealname());
        // There is no break in this loop. If several entries share the code, the last one's name
        // is shown; if none match, the field keeps its earlier text. The education loop below
        // works the same way.
        for (DataInfo info : sexs) {
            if (info.getId().equals(resumeCard.getResume().getGenderCode())) {
                mSex.setText(info.getName());
            }
        }
        for (DataInfo info : educations) {
            if (info.getId().equals(resumeCard.getResume().getEducationCode())) {
                mEducation.setText(info.getName());
            }
        }
        // The photo comes from the logged-in account's head picture, not from the card's resume.
        mResumeCardFace.setImageURI(Uri.parse(EmployeeAccountHelper.getAccountInfo().getHeadPic()));
        mIntentJob.setText(resumeCard.getResume().getIntentionJobTypeNames());
        // DateHelper computes the age from the raw birthday, and the format appends a fixed suffix
        // to it.
        mAge.setText(String.format("%s岁", DateHelper.getAgeByBirthDay(resumeCard.getResume().getUnformattedBirthday())));
        mStature.setText(String.valueOf(resumeCard.getResume().getStature()));
        // Switching panels here is what replaces the no-resume prompt with the filled card.
        mNoResumePreView.setVisibility(View.GONE);
        mResumePreView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getResumeCardFail() {
        // mResumeCard keeps whatever value it had before; only the visible panel changes.
        mNoResumePreView.setVisibility(View.VISIBLE);
        mResumePreView.setVisibility(View.GONE);
    }

    @Override
    public void createResumeCardFail() {
        // The dialog is dismissed before the prompt so the two do not stack.
        mCreateResumeCardProgressDialog.dismiss();
        MaterialDialog.getConfirmDialog(getActivity(), "你暂未完善简历信息,是否立即前往?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Users who already have basic resume info go to their resume list. The rest go to
                // the screen for adding a basic resume.
                if (EmployeeAccountHelper.getAccountInfo().isIsHasResumeBaseInfo()) {
                    EmployeeResumeListActivity.show(getActivity());
                } else {
                    BasicResumeAddActivity.show(getActivity());
                }
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    @Override
    public void createResumeCardSuccess() {
        mCreateResumeCardProgressDialog.dismiss();
        // Reloading makes getResumeCardSuccess() show the new card in the preview panel.
        mPresenter.getResumeCard("0");
    }

    /**
     * Parses srcText as HTML and replaces each URLSpan with a ClickableSpan over the same range
     * that calls jumpToActivity() with the href. For example, an anchor with href
     * "EmployeeResumeListActivity" becomes a span over the anchor's visible text only. When a tap
     * lands on that span, it calls jumpToActivity("EmployeeResumeListActivity").
     */
    private SpannableStringBuilder getTextContentWithLink(String srcText) {
        // Empty input is returned wrapped, with no parsing.
        if (TextUtils.isEmpty(srcText)) {
            return new SpannableStringBuilder(srcText);
        }

        Spanned htmlSpan = Html.fromHtml(srcText);

        if (!(htmlSpan instanceof SpannableStringBuilder)) {
            // Fallback returns the raw source, tags included, with no links.
            return new SpannableStringBuilder(srcText);
        }

        SpannableStringBuilder stringBuilder = (SpannableStringBuilder) htmlSpan;
        int end = stringBuilder.length();

        URLSpan[] urlSpans = stringBuilder.getSpans(0, end, URLSpan.class);

        // Text without anchors is returned as parsed, with its other formatting kept.
        if (urlSpans == null || urlSpans.length == 0) {
            return stringBuilder;
        }

        for (Object span : urlSpans) {
            // The range is read before removeSpan(), because a span has no start or end once it
            // has been removed.
            int linkStart = stringBuilder.getSpanStart(span);
            int linkEnd = stringBuilder.getSpanEnd(span);

            if (span instanceof URLSpan) {
                final String url = ((URLSpan) span).getURL();
                // The URLSpan is removed so a tap does not try to open the activity name as a URI.
                stringBuilder.removeSpan(span);

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        jumpToActivity(url);
                    }
                };
                // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the link,
                // while text inserted at its end does not.
                stringBuilder.setSpan(clickableSpan, linkStart, linkEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return stringBuilder;
    }

    /**
     * 跳转到响应的页面
     *
     * @param url
     */
    private void jumpToActivity(String url) {
        // Hrefs that match neither name are ignored.
        if (url.equals("EmployeeResumeListActivity")) {
            EmployeeResumeListActivity.show(getActivity());
        } else if (url.equals("SquareDetailActivity")) {
            Intent intent = EmployeeMainActivity.newIntent(getActivity(), EmployeeMainActivity.TAB_SQUARE);
            // CLEAR_TOP removes the activities above an existing EmployeeMainActivity in the task.
            // The user returns to that screen's square tab instead of stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity().startActivity(intent);
        }

    }

}
