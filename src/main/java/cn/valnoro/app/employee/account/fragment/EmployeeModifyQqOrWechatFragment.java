/*
 * Shows whether the employee account has QQ and WeChat linked, and lets the user link or unlink
 * each. The QQ status is requested from the presenter on widget setup and on each resume. It comes
 * back through isRelieveQQSucess or isRelieveWechatSuccess, which set the flags the buttons read.
 * Unlinking passes a confirmation dialog to the presenter, whose success callbacks reset the
 * stored name and re-query. Linking WeChat runs a UMeng chain of install check, old-authorization
 * removal and info fetch, ending in wechatBind. Linking QQ uses the Tencent SDK login and ends in
 * qqBind.
 */
package cn.valnoro.app.employee.account.fragment;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.employee.account.activity.BindAccountActivity;
import cn.valnoro.app.employee.account.contract.EmployeeModifyQqOrWechatContract;
import cn.valnoro.app.employee.account.persenter.EmployeeModifyQqOrWechatPersenter;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.dialog.material.listener.OnClickBottomListener;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.orhanobut.logger.Logger;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeModifyQqOrWechatFragment extends BasePresenterFragment<EmployeeModifyQqOrWechatPersenter> implements EmployeeModifyQqOrWechatContract.View {

    /**
     * Created only when the QQ button is pressed while unlinked, and then used by QQLogin and
     * initOpenIdAndToken, which both dereference it.
     */
    Tencent mTencent;
    @BindView(R.id.tv_bind_qq)
    TextView mTvBindQq;
    @BindView(R.id.tv_qq_name)
    TextView mTvQqName;

    @BindView(R.id.tv_bind_wechat)
    TextView mTvBindWechat;
    @BindView(R.id.tv_wechat_name)
    TextView mTvWechatName;

    /**
     * Last status reported by the presenter. Both start false, so a click before the first reply
     * takes the link path.
     */
    private boolean isQQBind = false;
    private boolean isWechatBind = false;

    private IUiListener mListener;
    private CustomDialog mCustomDialog;


    public static EmployeeModifyQqOrWechatFragment newInstance() {
        EmployeeModifyQqOrWechatFragment fragment = new EmployeeModifyQqOrWechatFragment();
        return fragment;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the employee component; the status query in initWidget and
        // every button action depend on it being set.
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        //当前是否已经绑定QQ
        mPresenter.isRelieveQQAuth();

    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setTitle("QQ与微信绑定");
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        mTvBindWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag chooses the action: when linked, a confirm dialog leads to
                // relieveWechatAuth; when not, the UMeng authorization chain starts.
                if (isWechatBind) {
                    //已绑定,解除绑定dialog

                    mCustomDialog = new CustomDialog.Builder().setCancelString("取消").setSureString("确定").setDialogText("确认解除微信绑定吗?")
                            .setCallBack(new OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    mPresenter.relieveWechatAuth();
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            }).build();

                    mCustomDialog.show(getChildFragmentManager()," EMPLOYEEWECHATFRAGMENT");

                } else {

                    //未绑定，先授权获取信息
                    authorization(SHARE_MEDIA.WEIXIN);

                }

            }
        });

        mTvBindQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same pattern as the WeChat button, except that linking goes straight through the
                // Tencent SDK rather than UMeng.
                if (isQQBind) {
                    //已绑定
                    mCustomDialog = new CustomDialog.Builder().setCancelString("取消").setSureString("确定").setDialogText("确认解除QQ绑定吗?")
                            .setCallBack(new OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    mPresenter.relieveQqAuth();
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            }).build();

                    mCustomDialog.show(getChildFragmentManager()," EMPLOYEEQQFRAGMENT");

                } else {
                    //未绑定，QQ登录授权
                    mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplicationContext());
                    // mTencent was assigned on the line above because QQLogin calls login on it.
                    QQLogin();

                }

            }
        });

    }

    /**
     * Keeps the listener in mListener and starts QQ login with scope "all"; results arrive at
     * QQLoginListener.
     */
    private void QQLogin() {
        mListener = new QQLoginListener();
        mTencent.login(this, "all", mListener);
    }

    /**
     * Reads openid, access_token, nickname and expires_in from the login result. If any key is
     * missing, JSONException skips the whole bind and shows the failure toast. Otherwise the SDK
     * gets the token, the presenter binds with type "QQ", and the nickname is saved under QQ_NAME
     * for isRelieveQQSucess to show.
     */
    private void initOpenIdAndToken(Object values) {
        JSONObject jb = (JSONObject) values;

        try {
            String openId = jb.getString("openid");
            String accessToken = jb.getString("access_token");
            String QQName = jb.getString("nickname");
            String expiresIn = jb.getString("expires_in");

            //保存授权信息并绑定
            mTencent.setOpenId(openId);
            mTencent.setAccessToken(accessToken, expiresIn);
            mPresenter.qqBind("QQ", openId, accessToken);
            AppConfigHelper.setValue(App.getContext(), "QQ_NAME", QQName);

        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.show("QQ授权失败，请使用其他登录方式");
        }

    }

    /**
     * Completion hands the result to initOpenIdAndToken, an error shows a toast, and a cancel does
     * nothing.
     */
    private class QQLoginListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            initOpenIdAndToken(o);
        }

        @Override
        public void onError(UiError uiError) {
            ToastHelper.show("QQ授权失败，请使用其他登录方式");
        }

        @Override
        public void onCancel() {

        }
    }


    /**
     * 第三方登录授权
     *
     * @param platform
     */
    private void authorization(SHARE_MEDIA platform) {
        // The install check has already shown its own toast on failure, so this just stops.
        boolean isInstall = isPlatformInstall(platform);
        if (!isInstall) {
            return;
        }

        // Authorization is cleared first, and only its completion callback calls getOuth. Platform
        // info is therefore fetched after the old authorization is gone.
        deleteOuth(platform);

    }

    /**
     * 取消授权
     *
     * @param platform
     */
    private void deleteOuth(SHARE_MEDIA platform) {
        // Only onComplete continues the chain; on error or cancel the link attempt ends with a log
        // line or nothing.
        UMShareAPI.get(getActivity()).deleteOauth(getActivity(), platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Logger.d("onStart 取消授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Logger.d("onComplete 取消授权完成");
                getOuth(share_media);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Logger.d("onError 取消授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /*
   *
   * 第三方授权
   *
   * */
    private void getOuth(SHARE_MEDIA platform) {
        // The result arrives as a string map; any key the platform did not supply reads as null.
        UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Logger.d("onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Logger.d("onComplete 授权完成");

                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String access_token = map.get("access_token");
                String refresh_token = map.get("refresh_token");
                String expires_in = map.get("expires_in");
                String name = map.get("name");//名称
                String gender = map.get("gender");//性别
                String iconurl = map.get("iconurl");//头像地址
                // The name is saved before binding, so isRelieveWechatSuccess can show it once the
                // status is refreshed.
                AppConfigHelper.setValue(App.getContext(), "WECHAT_NAME", name);

                //只记录字段名，不记录令牌
                Logger.i(map.keySet().toString());

                // QQ binds with uid as the id and WeChat with openid; any other platform binds
                // nothing.
                if (share_media == SHARE_MEDIA.QQ) {
                    //QQ
                    mPresenter.qqBind("QQ", uid, access_token);

                } else if (share_media == SHARE_MEDIA.WEIXIN) {
                    //微信
                    mPresenter.wechatBind("Wechat", openid, access_token);

                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Logger.d("onError 授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Logger.d("onCancel 授权取消");
            }
        });


    }

    //判断是否安装指定第三方应用
    private boolean isPlatformInstall(SHARE_MEDIA platform) {
        UMShareAPI api = UMShareAPI.get(getActivity());
        if (platform.equals(SHARE_MEDIA.WEIXIN)) {
            switch (platform) {
                case WEIXIN:
                    if (!api.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                        ToastHelper.show("请先安装微信客户端");
                        return false;
                    }
                    break;

                case QQ:
                    if (!api.isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                        ToastHelper.show("请先安装QQ客户端");
                        return false;
                    }
                    break;
            }


        }
        // Reached when the WeChat client is installed, or for any platform other than WEIXIN.
        return true;

    }

    /**
     * 跳转到绑定界面
     */
    @Override
    public void showBindAccountView(String relevanceType, String openId, String token) {

        // Opens the account-binding screen with the relevance type, open id and token the
        // presenter passes back.
        BindAccountActivity.show(getActivity(), relevanceType, openId, token);

    }

    //判断QQ是否绑定
    @Override
    public void isRelieveQQSucess(boolean isQQBind) {
        // Stored first so the next click on the QQ button takes the matching path.
        this.isQQBind = isQQBind;
        // The cast requires a GradientDrawable background; setColor then repaints the button fill
        // in place.
        GradientDrawable drawable = (GradientDrawable) mTvBindQq.getBackground();
        if (isQQBind) {
            mTvBindQq.setText("解除QQ绑定");
            drawable.setColor(ContextCompat.getColor(getContext(), R.color.color_ff7979));
            // Shows the nickname saved at login, or a placeholder if none was stored.
            mTvQqName.setText(AppConfigHelper.getValue(App.getContext(), "QQ_NAME", "暂未获取"));
        } else {
            mTvBindQq.setText("绑定QQ");
            drawable.setColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
            mTvQqName.setText("未绑定");
        }
    }

    @Override
    public void onResume() {
        // Re-queries the QQ status whenever the screen comes back to the front, so the button
        // reflects binding done elsewhere.
        super.onResume();
        //当前是否已经绑定QQ
        mPresenter.isRelieveQQAuth();
    }

    @Override
    public void isRelieveWechatSuccess(boolean isWechatBind) {
        // Stored first so the next click on the WeChat button takes the matching path.
        this.isWechatBind = isWechatBind;
        GradientDrawable drawable = (GradientDrawable) mTvBindWechat.getBackground();
        if (isWechatBind) {
            mTvBindWechat.setText("解除微信绑定");
            drawable.setColor(ContextCompat.getColor(getContext(), R.color.color_ff7979));
            mTvWechatName.setText(AppConfigHelper.getValue(App.getContext(), "WECHAT_NAME", ""));
        } else {
            mTvBindWechat.setText("绑定微信");
            drawable.setColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
            mTvWechatName.setText("未绑定");
        }
    }

    @Override
    public void relieveWechatAuthSuccess() {

        //解除绑定成功
        ToastHelper.show("解除绑定微信成功");
        // The stored name is overwritten with the unlinked label, and the status query below then
        // redraws the button.
        AppConfigHelper.setValue(getContext(), "WECHAT_NAME", "未绑定");
        //刷新
        mPresenter.isRelieveWechatAuth();
    }

    @Override
    public void relieveQqAuthSuccess() {

        ToastHelper.show("解除绑定QQ成功");
        // Same reset and refresh as for WeChat, using the QQ key and status call.
        AppConfigHelper.setValue(getContext(), "QQ_NAME", "未绑定");
        mPresenter.isRelieveQQAuth();
    }


    @Override
    public void bindSuccess() {

    }

    @Override
    public void bindFailure() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.employee_modify_qqorwechat_fragment;
    }

    @Override
    public void setContentType(RequestType type) {

    }
}
