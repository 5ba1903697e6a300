/*
 * Shows a dialog pinned to the bottom of the screen where the user picks several DataInfo items
 * from a three-column grid and confirms them as one comma-separated id string. Callers fill a
 * MutilPickerConfig through the Builder, and build passes that object to the dialog, which hands
 * it on to MutilateDataInfoAdapter, the owner of the selection set. A tap on a grid cell lets the
 * adapter toggle that id and rewrite the title count. The sure button passes the adapter's joined
 * ids to the config's listener, then dismisses.
 */
package cn.valnoro.app.widget.dialog.resume;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.utils.TextViewHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.decoration.GridSpacingDecoration;
import cn.valnoro.app.widget.dialog.resume.adapters.MutilateDataInfoAdapter;
import cn.valnoro.app.widget.dialog.resume.config.MutilPickerConfig;
import cn.valnoro.app.widget.dialog.resume.listener.OnMutilDateSetListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class MutilateDataInfoPickerDialog extends DialogFragment implements View.OnClickListener {

    MutilPickerConfig mPickerConfig;

    private MutilateDataInfoAdapter mUserTagAdapter;

    /**
     * Only reached through Builder.build, so an instance made any other way has no config and is
     * closed in onCreateDialog.
     */
    private static MutilateDataInfoPickerDialog newIntance(MutilPickerConfig pickerConfig) {
        MutilateDataInfoPickerDialog dataInfoPickerDialog = new MutilateDataInfoPickerDialog();
        dataInfoPickerDialog.initialize(pickerConfig);
        return dataInfoPickerDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This changes the host activity's window, not the dialog's, and nothing here resets it
        // after the dialog closes.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the full-width layout, 256 dp tall and pinned to the bottom, is
        // applied again each time the dialog returns to the foreground.
        int h = UIHelper.dpToPx(256);
        Window win = getDialog().getWindow();
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, h);
        win.setGravity(Gravity.BOTTOM);
    }

    private void initialize(MutilPickerConfig pickerConfig) {
        mPickerConfig = pickerConfig;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog the system recreates (after a rotation or a process restore) has lost its
        // config and the caller's listener in it, so it is closed instead of built.
        if (mPickerConfig == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitleWithBottom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View mView = initView();

        dialog.setContentView(mView);

        return dialog;
    }


    /**
     * The adapter parses mDataInfo into its selection set in its constructor, so the title count
     * set below already counts the preselected ids; for example "4,9" gives 2.
     */
    View initView() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.multi_datainfopicker_layout, null);

        TextView cancel = mView.findViewById(R.id.tv_cancel);
        cancel.setText(mPickerConfig.mCancelString);
        cancel.setOnClickListener(this);

        TextView sureBtn = (TextView) mView.findViewById(R.id.tv_sure);
        sureBtn.setText(mPickerConfig.mSureString);
        sureBtn.setOnClickListener(this);

        mUserTagAdapter = new MutilateDataInfoAdapter(getContext(), mPickerConfig);

        final TextView title = mView.findViewById(R.id.tv_title);
        // mTitleString must be a format string that takes one integer. setSelectedTag rewrites the
        // title and recolours the same fixed span, so the two places must stay in step.
        title.setText(String.format(mPickerConfig.mTitleString, mUserTagAdapter.getIdsHashSet().size()));
        TextViewHelper.setPartialColor(title, 4, 5, getContext().getResources().getColor(R.color.color_f02a4b));

        View toolbar = mView.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(mPickerConfig.mThemeColor);

        RecyclerView tagContainer = mView.findViewById(R.id.tag_container);
        tagContainer.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 10 dp is passed for both spacing arguments.
        tagContainer.addItemDecoration(new GridSpacingDecoration(UIHelper.dpToPx(10), UIHelper.dpToPx(10)));
        tagContainer.setAdapter(mUserTagAdapter);

        // Clicks arrive as child clicks because convert registers the name view with
        // addOnClickListener. The final title is captured so the adapter can update the count in
        // place.
        mUserTagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                mUserTagAdapter.setSelectedTag(position,title);

            }
        });

        return mView;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.tv_sure) {
            sureClicked();
        }
    }


    /**
     * Reports the selection even when it is empty, where the join gives an empty string. It then
     * dismisses whether or not a listener was set.
     */
    void sureClicked() {
        if (mPickerConfig.mOnDataInfoSetListener!=null) {
            mPickerConfig.mOnDataInfoSetListener.onDateSet(this, mUserTagAdapter.getSelected());
        }
        dismiss();
    }

    /**
     * Every setter writes into one shared config, and build hands that same object to the dialog,
     * so a setter called after build changes the built dialog too. Fields never set keep
     * MutilPickerConfig's defaults.
     */
    public static class Builder{

        MutilPickerConfig mPickerConfig;

        public Builder()
        {
            mPickerConfig = new MutilPickerConfig();
        }

        public Builder setThemeColor(int color)
        {

            mPickerConfig.mThemeColor = color;


            return this;
        }

        /**
         * Preselected ids come as one comma-separated string, such as "2,7", which the adapter
         * splits on commas.
         */
        public Builder setCurrentDataInfo(String currentDataInfo)
        {
            mPickerConfig.mDataInfo = currentDataInfo;
            return this;
        }

        public Builder setCallBack(OnMutilDateSetListener onDataInfoSetListener)
        {
            mPickerConfig.mOnDataInfoSetListener = onDataInfoSetListener;
            return this;
        }

        public Builder setDataInfos(ArrayList<DataInfo> dataInfos)
        {
            mPickerConfig.mDataInfos = dataInfos;
            return this;
        }


        public MutilateDataInfoPickerDialog build()
        {
            return MutilateDataInfoPickerDialog.newIntance(mPickerConfig);

        }

        public Builder setCancelString(String cancelString) {
            mPickerConfig.mCancelString = cancelString;
            return this;
        }

        public Builder setSureString(String sureString) {
            mPickerConfig.mSureString = sureString;
            return this;
        }

        public Builder setTitleString(String titleString) {
            mPickerConfig.mTitleString = titleString;
            return this;
        }

        /**
         * Once the cap is reached, a tap on an unselected tag is ignored instead of being
         * reported.
         */
        public Builder setMaxTagCount(int maxTagCount)
        {
            mPickerConfig.mMaxTagCount = maxTagCount;
            return this;
        }
    }

}
