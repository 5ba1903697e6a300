/*
 * Lists saved message templates as plain strings and lets the user pick one, delete one or move
 * one to the top. Picking hands the content back to the calling activity under EXTRA_TEMPLATE with
 * RESULT_OK. Delete and top each build the complete new list in mNewTemplates and, after a confirm
 * dialog, send it to presenter.updateTemplates. The adapter only changes in
 * updateTemplatesSuccess, which uses mPosition and isDeleteTemplate, recorded at tap time, to tell
 * the two actions apart.
 */
package cn.valnoro.app.common.mails.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment;
import cn.valnoro.app.common.mails.adapter.MessageTemplateAdapter;
import cn.valnoro.app.common.mails.contract.MessageTemplateContract;
import cn.valnoro.app.common.mails.persenter.MessageTemplatePresenter;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class MessageTemplateFragment
        extends BaseRvListFragment<MessageTemplatePresenter, ArrayList<String>>
        implements MessageTemplateContract.View<ArrayList<String>> {

    public static final String EXTRA_TEMPLATE = "EXTRA_TEMPLATE";

    private ProgressDialog mDeleteProgressDialog;
    /**
     * Set only when a delete is confirmed and cleared on success or failure, so a top action is
     * never handled as a delete.
     */
    private boolean isDeleteTemplate = false;
    /**
     * Index of the last tapped row. The success callback removes or moves this row.
     */
    private int mPosition;
    /**
     * The full list as it should be after the pending change. It replaces the adapter data on
     * success.
     */
    private ArrayList<String> mNewTemplates;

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
        titleBar.setTitle("选择模版");
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        mDeleteProgressDialog = MaterialDialog.getProgressDialog(getActivity(), "正在删除模版");
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.mPosition = position;
            ArrayList<String> templates = (ArrayList<String>) adapter.getData();
            String content = templates.get(position);
            switch (view.getId()) {
                case R.id.fl_choose:
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_TEMPLATE, content);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                    break;
                case R.id.fl_delete:
                    // The change is built on a copy, so the list on screen stays as it is until
                    // the update succeeds. remove(position) uses the int overload, so it removes
                    // by index, not by value.
                    mNewTemplates = new ArrayList<>();
                    mNewTemplates.addAll(templates);
                    mNewTemplates.remove(position);
                    MaterialDialog.getConfirmDialog(getActivity(), "确定要删除该模版吗",
                            false, (dialog, which) -> {
                                mDeleteProgressDialog.show();
                                isDeleteTemplate = true;
                                mPresenter.updateTemplates(mNewTemplates);
                            }).create().show();
                    break;
                case R.id.fl_top:
                    mNewTemplates = new ArrayList<>();
                    // The tapped item goes first and the rest keep their order. For example, [A,
                    // B, C] with position 2 gives [C, A, B].
                    mNewTemplates.add(templates.get(position));
                    for (int i = 0; i < templates.size(); i++) {
                        if (i != position) {
                            mNewTemplates.add(templates.get(i));
                        }
                    }
                    MaterialDialog.getConfirmDialog(getActivity(), "确定要置顶该模版吗",
                            false, (dialog, which) -> {
                                // isDeleteTemplate is left false here, so success takes the move
                                // branch.
                                mDeleteProgressDialog.show();
                                mPresenter.updateTemplates(mNewTemplates);
                            }).create().show();
                    break;
            }
        });
    }

    @Override
    public void setContentData(ArrayList<String> datas) {
        mBaseAdapter.setNewData(datas);
    }

    @Override
    public void setMoreContentData(ArrayList<String> datas) {
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The adapter starts with no data until setContentData supplies the list.
        return new MessageTemplateAdapter(null);
    }

    @Override
    protected void getContentData() {
        mPresenter.getContentData(null);
    }

    @Override
    public void getMoreContentData() {

    }

    @Override
    public void updateTemplatesSuccess() {
        if (mDeleteProgressDialog.isShowing()) {
            mDeleteProgressDialog.dismiss();
        }
        if (isDeleteTemplate) {
            isDeleteTemplate = false;
            // The row is removed with its animation, then the data is overwritten with
            // mNewTemplates, which already lacks that item. For example, deleting index 1 of [A,
            // B, C] gives [A, C] both ways.
            mBaseAdapter.remove(mPosition);
            mBaseAdapter.getData().clear();
            mBaseAdapter.getData().addAll(mNewTemplates);
        } else {
            // The data becomes the reordered list, and notifyItemMoved animates the row from its
            // old index to the top. For example, position 2 in [A, B, C] gives data [C, A, B] and
            // a move from 2 to 0.
            mBaseAdapter.getData().clear();
            mBaseAdapter.getData().addAll(mNewTemplates);
            mBaseAdapter.notifyItemMoved(mPosition, 0);
        }
    }

    @Override
    public void updateTemplatesFail(String errorMessage) {
        isDeleteTemplate = false;
        if (mDeleteProgressDialog.isShowing()) {
            mDeleteProgressDialog.dismiss();
        }
        ToastHelper.show(errorMessage);
    }
}
