/*
 * Enterprise counterpart of the account singleton. init must run first, and getAccountInfo lazily
 * loads the stored account and falls back to an empty one, so it never returns null. singIn sets
 * the token and the Ticket cookie, then goes through updateUserCache, which also handles profile
 * refreshes. logout clears the in-memory and stored account, then polls on the view every 200 ms
 * until no stored account with an id remains before running the caller's callback. The class also
 * answers whether a resume is collected and keeps the last interview invitation's job and time.
 */
package cn.valnoro.app.utils;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import cn.valnoro.app.common.bugtag.Bugtag;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

public final class EnterpriseAccountHelper {

    private static EnterpriseAccountHelper instances;
    private Application application;
    private EnterpriseAccount account;

    //上次面试邀请职位名字和时间
    private static String sInviteJob;
    /**
     * These are plain static fields that are never persisted and are not cleared by logout or
     * clearUserCache, so they last until the process ends.
     */
    private static String sInviteTime;

    private EnterpriseAccountHelper(Application application) {
        this.application = application;
    }

    /**
     * @param application 初始化
     */
    public static void init(Application application) {
        instances = new EnterpriseAccountHelper(application);
    }

    /**
     * @return 企业用户是否处于登录状态
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getAccountInfo().getToken());
    }

    /**
     * @return 企业用户账户信息
     */
    public static synchronized EnterpriseAccount getAccountInfo() {
        // A stored account is read only once, then served from memory until clearUserCache, logout
        // or updateUserCache replaces it.
        if (instances.account == null)
            instances.account = AppConfigHelper.loadFormSource(instances.application, EnterpriseAccount.class);

        if (instances.account == null) {
            instances.account = new EnterpriseAccount();
        }
        return instances.account;
    }

    /**
     * 获取用户在server端的ID标志
     *
     * @return 用户Id, 当前没有登录时为空字符串
     */
    public static String getUserId() {
        return getAccountInfo().getId() == null ? "" : getAccountInfo().getId();
    }

    /**
     * 设置Token
     *
     * @param user  新的用户
     * @param token 新的Token
     */
    public static void singIn(final EnterpriseAccount user, String token) {
        user.setToken(token);
        AccountHelper.setWebviewCookieTicket(token);
        updateUserCache(user);
    }

    /**
     * 对数据进行存储
     *
     * @param user
     */
    public static void updateUserCache(EnterpriseAccount user) {
        // An updated account with no token keeps the cached token, so refreshing profile data
        // keeps the enterprise user signed in.
        if (TextUtils.isEmpty(user.getToken()) && instances.account != null && instances.account != user) {
            user.setToken(instances.account.getToken());
            AccountHelper.setWebviewCookieTicket(instances.account.getToken());
        }
        instances.account = user;
        AccountHelper.setWebviewCookieSAfterGetUserData();
        Bugtag.setUserInfo();
        AppConfigHelper.save(instances.application, user);
    }

    /**
     * 对于用户缓存的删除操作
     */
    public static void clearUserCache() {
        instances.account = null;
        AppConfigHelper.remove(instances.application, EnterpriseAccount.class);
    }

    /**
     * 退出功能的实现
     */
    public static void logout(final View view, final Runnable runnable) {
        instances.account = null;    // 清空当前账户登录状态
        AppConfigHelper.remove(instances.application, EnterpriseAccount.class); // 清理
        // 延时 200由View发起runnable事件
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.removeCallbacks(this);
                AccountHelper.clearWebviewCookie();
                EnterpriseAccount account = AppConfigHelper.load(instances.application, EnterpriseAccount.class);
                if (account != null && !TextUtils.isEmpty(account.getId())) {
                    view.postDelayed(this, 200);
                } else {
                    // Reached only once the stored account is gone, after this pass has already
                    // cleared the web view cookies.
                    clearAndPostBroadcast(instances.application);
                    runnable.run();
                }
            }
        }, 200);
    }

    private static void clearAndPostBroadcast(Application application){
    }

    public static boolean isCollectResume(String resumeId) {
        // Matches against the ids held on the cached account, so the answer follows whichever
        // account updateUserCache last stored.
        return getAccountInfo().getEnterpriseCollectResumeIds().contains(resumeId);
    }

    /**
     * 上次面试信息相关
     */
    public static String getPreviousInviteJob(){
        return sInviteJob;
    }

    public static String getPreviousInviteTime(){
        return sInviteTime;
    }

    /**
     * Job and time are always replaced together here, so a later read never mixes values from two
     * invitations.
     */
    public static void saveInviteInfo(String job, String time){
        sInviteJob = job;
        sInviteTime = time;
    }
}
