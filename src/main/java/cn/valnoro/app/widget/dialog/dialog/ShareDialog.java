/*
 * Shows a bottom sheet with a three-column grid of share targets (WeChat, WeChat Moments, QQ) and
 * shares a web link through the Umeng share library when one is tapped. The builder-style setters
 * fill the link, title, description and thumbnail fields, which are read only at tap time. A tap
 * first checks that the matching client app is installed, then logs two analytics events and
 * starts an asynchronous share whose outcome goes to the current share listener. The cancel and
 * dismiss callbacks both clear a separately held progress dialog.
 */
package cn.valnoro.app.widget.dialog.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BottomDialog implements DialogInterface.OnCancelListener,
        DialogInterface.OnDismissListener {
    /**
     * Kept as an Activity rather than the dialog's context because the share action, the thumbnail
     * image and the install check are all built from it.
     */
    private Activity mActivity;
    /**
     * Progress dialog that is null whenever none is held; showWaitDialog creates or reuses it and
     * hideWaitDialog releases it.
     */
    private ProgressDialog mDialog;


    /**
     * Share payload, read only inside onItemClick, so these can be set before or after show() as
     * long as it happens before the user taps a target.
     */
    String mTitle;
    String mContent;
    String mImgUrl;
    String mJumpUrl;
    String mDescription;


    /**
     * Default share callback: on success or error it shows a toast and closes this dialog, while
     * start and cancel do nothing, so a cancelled share leaves the sheet open.
     */
    UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastHelper.show("分享成功");
            ShareDialog.this.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            ToastHelper.show("分享失败");
            ShareDialog.this.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };


    /**
     * Builds the grid from R.layout.dialog_share_main and registers this object as its own cancel
     * and dismiss listener.
     */
    public ShareDialog(@NonNull Activity context) {
        super(context, true);

        mActivity = context;

        View girdview = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_share_main, null, false);

        RecyclerView recyclerView = (RecyclerView) girdview.findViewById(R.id.share_recycler);

        // The constructor arguments are ignored by ShareActionAdapter, so the list starts empty
        // and is filled by addData.
        ShareActionAdapter dialogAdapter = new ShareActionAdapter(context, null);
        dialogAdapter.addData(getAdapterData());
        dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the position and the item are passed on because the install check is keyed
                // by position while the share target is chosen by icon.
                ShareDialog.this.onItemClick(position, (ShareItem) adapter.getData().get(position));
            }
        });

        recyclerView.setAdapter(dialogAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With three columns, the three targets fill exactly one row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        setContentView(girdview);

        // Cancelling fires onCancel and then onDismiss, so hideWaitDialog can run twice in a row;
        // it tolerates that.
        setOnCancelListener(this);
        setOnDismissListener(this);

    }


    @Override
    public void onCancel(DialogInterface dialogInterface) {
        hideWaitDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        hideWaitDialog();

    }

    /**
     * The order here is a contract with isPlatformInstall: position 0 is WeChat, 1 is Moments and
     * 2 is QQ.
     */
    private List<ShareItem> getAdapterData() {
        List<ShareItem> data = new ArrayList<>();
        data.add(new ShareItem(R.drawable.umeng_socialize_wechat, R.string.platform_wechat));
        data.add(new ShareItem(R.drawable.umeng_socialize_wxcircle, R.string.platform_wechat_circle));
        data.add(new ShareItem(R.drawable.umeng_socialize_qq, R.string.platform_qq));

        return data;
    }


    public ShareDialog title(String title) {
        this.mTitle = title;
        return this;
    }

    public ShareDialog content(String content) {
        this.mContent = content;
        return this;
    }

    public ShareDialog description(String description) {
        this.mDescription = description;
        return this;
    }

    public ShareDialog imageUrl(String url) {
        mImgUrl = url;
        return this;
    }

    public ShareDialog jumpUrl(String url) {
        this.mJumpUrl = url;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Replaces the default callback entirely, so the success and failure toasts and the automatic
     * dismiss happen only if the new listener does them.
     */
    public ShareDialog setShareListener(UMShareListener listener) {
        mUMShareListener = listener;
        return this;
    }


    /**
     * Returns silently after the install check has shown its toast; otherwise it selects the
     * platform by the item's icon resource, and an unknown icon does nothing.
     */
    public void onItemClick(int position, ShareItem item) {
        if (!isPlatformInstall(position)) return;

        switch (item.iconId) {
            case R.drawable.umeng_socialize_qq:
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("employee_socializeqq"));
                StatService.onEvent(getContext(), "employee_socializeqq", "求职端_QQ分享", 1);
                UMWeb qq = new UMWeb(mJumpUrl);
                qq.setTitle(mTitle);
                qq.setThumb(new UMImage(mActivity, mImgUrl));
                qq.setDescription(mDescription);
                // The share runs asynchronously; the dialog stays open until the listener reports
                // a result or an error.
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ).withMedia(qq)
                        .setCallback(mUMShareListener).share();

                break;
            case R.drawable.umeng_socialize_wechat:
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("employee_wechat"));
                StatService.onEvent(getContext(), "employee_wechat", "求职端_微信分享", 1);
                UMWeb web = new UMWeb(mJumpUrl);
                web.setTitle(mTitle);
                web.setThumb(new UMImage(mActivity, mImgUrl));
                web.setDescription(mDescription);
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                        .setCallback(mUMShareListener).share();

                break;
            case R.drawable.umeng_socialize_wxcircle:
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("employee_wxcircle"));
                StatService.onEvent(getContext(), "employee_wxcircle", "求职端_微信朋友圈分享", 1);
                UMWeb web1 = new UMWeb(mJumpUrl);
                web1.setTitle(mTitle);
                web1.setDescription(mDescription);
                web1.setThumb(new UMImage(mActivity, mImgUrl));
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web1)
                        .setCallback(mUMShareListener).share();
                break;
            default:
        }
    }



    private static class ShareItem {
        int iconId;
        int nameId;

        ShareItem(int iconId, int nameId) {
            this.iconId = iconId;
            this.nameId = nameId;
        }
    }


    private class ShareActionAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {
        public ShareActionAdapter(Context context, List<JobInfo> data) {
            super(R.layout.dialog_share_item, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, ShareItem shareItem) {
            holder.setImageResource(R.id.share_icon, shareItem.iconId);
            holder.setText(R.id.share_name, shareItem.nameId);
        }
    }


    /**
     * Copies the field to a local and clears it before cancelling, so a second call (onCancel
     * followed by onDismiss) finds null and returns; any exception from cancel is printed, not
     * rethrown.
     */
    private void hideWaitDialog() {
        ProgressDialog dialog = mDialog;
        if (dialog != null) {
            mDialog = null;
            try {
                dialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reuses the existing progress dialog if there is one and only updates its message before
     * showing it.
     */
    private ProgressDialog showWaitDialog(@StringRes int txtResId) {
        if (mDialog == null) {
            mDialog = MaterialDialog.getProgressDialog(mActivity);
        }
        mDialog.setMessage(mActivity.getResources().getString(txtResId));
        mDialog.show();
        return mDialog;
    }


    /**
     * cancel() runs the cancel and dismiss callbacks, so the progress dialog is released along
     * with this sheet.
     */
    public void cancelLoading() {
        if (isShowing()) {
            cancel();
            dismiss();
        }
    }


    public void hideProgressDialog() {
        if (mDialog == null) return;
        mDialog.dismiss();
    }


    /**
     * Positions 0 and 1 both require the WeChat client and position 2 requires QQ; any other
     * position passes without a check.
     */
    private boolean isPlatformInstall(int position) {
        UMShareAPI umShareAPI = UMShareAPI.get(mActivity);
        switch (position) {
            case 0:
            case 1:
                if (!umShareAPI.isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                    ToastHelper.show("请先安装微信客户端");
                    return false;
                }
                break;
            case 2:
                if (!umShareAPI.isInstall(mActivity, SHARE_MEDIA.QQ)) {
                    ToastHelper.show("请先安装QQ客户端");
                    return false;
                }
                break;
            default:
        }

        return true;
    }

}
