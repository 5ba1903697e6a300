/*
 * Shows a titled fragment with two setting rows, each of which opens another screen from the host
 * activity. The title bar gets a back arrow that finishes the activity. The interview row is
 * hidden for enterprise accounts, and both rows get click listeners once their fields are bound.
 */
package cn.valnoro.app.common.system.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseTitleFragment;
import cn.valnoro.app.common.system.activity.SystemIntentViewActivity;
import cn.valnoro.app.common.system.activity.SystemLaboratoryActivity;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.view.SettingView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;

public class LaboratoryListFragment extends BaseTitleFragment {

    @BindView(R.id.sv_video_call)
    SettingView mSvVideoCall;
    @BindView(R.id.sv_video_interview)
    SettingView mSvVideoInterview;

    @Override
    protected void initTitleBar(View root) {
        TitleBarContainer titleBarContainer= ButterKnife.findById(root, R.id.title_bar_container);
        // The container is tinted with the primary colour and the title text is set to white, so
        // the title stays readable on it.
        titleBarContainer.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
        TitleBar titleBar=ButterKnife.findById(root, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        titleBar.setTitle("职得实验室");
        titleBar.setTitleColor(getContext().getResources().getColor(R.color.white));

    }

    public static LaboratoryListFragment newInstance() {
        // An empty Bundle is still attached so that getArguments returns a Bundle rather than
        // null.
        Bundle args=new Bundle();

        LaboratoryListFragment fragment=new LaboratoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.laboratory_list_fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Visibility is set in both directions rather than only hidden: an enterprise account gets
        // GONE, which also removes the row's space, and any other account gets VISIBLE.
        boolean isEnterprise= AccountHelper.isEnterprise();
        if(isEnterprise){
            mSvVideoInterview.setVisibility(View.GONE);

        }else {
            mSvVideoInterview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSvVideoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemLaboratoryActivity.show(getActivity());

            }
        });
        mSvVideoInterview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemIntentViewActivity.show(getActivity());
            }
        });

    }



}
