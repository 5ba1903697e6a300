/*
 * Lets the user pick one resume from a list and confirm it for a job application. The caller
 * supplies the list with setData, an optional confirm label and a listener before the dialog is
 * created. A row tap marks that resume as the only default, but only if it is more than 60%
 * complete. The confirm button reports the default resume to the listener. Other buttons close the
 * dialog, open the resume list, or open resume creation while there are fewer than four resumes.
 */
package cn.valnoro.app.widget.dialog.material;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.employee.account.activity.EmployeeResumeListActivity;
import cn.valnoro.app.employee.account.activity.MainResumeAddActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class JobApplyDialog extends DialogFragment {
    private JobApplyAdapter mJobApplyAdapter;
    /**
     * Null until setData is called; it is read once when the dialog is created, and the adapter
     * shows the list itself, so later edits to the same list appear after a refresh.
     */
    private ArrayList<MainResume> mResumeList;
    private String mTvSureText = "投递";
    private OnJobItemClickListener mListener;

    public static JobApplyDialog newInstance() {
        return new JobApplyDialog();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitleWithAlpha);

        // 设置Content前设定
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        final View root = LayoutInflater.from(getContext())
                .inflate(R.layout.job_apply_dialog, null);

        dialog.setContentView(root);

        RecyclerView rvResme = (RecyclerView) ButterKnife.findById(root, R.id.rv_resume);
        TextView tvCancel = (TextView) ButterKnife.findById(root, R.id.tv_cancel);
        TextView tvAddResume = (TextView) ButterKnife.findById(root, R.id.tv_add_resume);
        TextView tvSure = (TextView) ButterKnife.findById(root, R.id.tv_sure);

        rvResme.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter takes the caller's list directly, so the default flags set below change the
        // caller's MainResume objects.
        mJobApplyAdapter = new JobApplyAdapter(getContext(), mResumeList);
        rvResme.setAdapter(mJobApplyAdapter);

        tvSure.setText(mTvSureText);

        // 直接修改简历
        mJobApplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Any tip tap opens the resume list regardless of the row, and the dialog stays
                // open.
                EmployeeResumeListActivity.show(getContext());

            }
        });
        mJobApplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Works like a radio group: every flag is cleared, then only the tapped resume is
                // set, so at most one stays default. A row at or below 0.6 is ignored.
                MainResume resume = (MainResume) baseQuickAdapter.getData().get(i);
                if (resume.getProportion() > 0.6) {

                    for (MainResume mainResume : (ArrayList<MainResume>) baseQuickAdapter.getData()) {
                        mainResume.setIsDefault(false);
                    }
                    resume.setIsDefault(true);
                    mJobApplyAdapter.notifyDataSetChanged();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                JobApplyDialog.this.dismiss();
            }
        });

        tvAddResume.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Limit of four resumes: with three or fewer it opens the add screen and closes;
                // with four or more it only greys the label.
                if (mJobApplyAdapter.getData().size() < 4) {
                    MainResumeAddActivity.show(getActivity());

                    JobApplyDialog.this.dismiss();
                } else {

                    tvAddResume.setTextColor(ContextCompat.getColor(getContext(),
                            R.color.color_aaaaaa));
                }
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Calls the listener once for each resume flagged default; if none is flagged,
                // nothing happens, and the dialog is not dismissed here.
                if (mListener != null) {
                    for (MainResume mainResume : mJobApplyAdapter.getData()) {
                        if (mainResume.isIsDefault()) {
                            mListener.onClick(mainResume);
                        }
                    }
                }
            }
        });

        return dialog;
    }


    /**
     * Must be called before the dialog is created, because onCreateDialog builds the adapter from
     * this list.
     */
    public void setData(ArrayList<MainResume> resumeList) {
        this.mResumeList = resumeList;
    }

    public void setTvSureText(String tvSureText) {
        this.mTvSureText = tvSureText;
    }

    public void setOnJobItemClickListener(OnJobItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnJobItemClickListener {
        void onClick(MainResume mainResume);
    }

}
