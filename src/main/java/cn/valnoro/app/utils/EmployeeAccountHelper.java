/*
 * Holds the employee account as a process-wide singleton backed by stored settings. init must run
 * before any other method, because each one reaches through the static instance. getAccountInfo
 * loads the account lazily and falls back to an empty one, so callers never get null, and isLogin
 * just tests for a non-empty token. Sign-in and later profile updates go through updateUserCache,
 * which keeps the token, refreshes the web view cookies and persists the account. logout clears
 * memory and storage, then polls on the view until the stored account is gone before running the
 * caller's callback.
 */
package cn.valnoro.app.utils;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import cn.valnoro.app.common.bugtag.Bugtag;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

public final class EmployeeAccountHelper {
    private static EmployeeAccountHelper instances;
    private Application application;
    private EmployeeAccount account;

    private EmployeeAccountHelper(Application application) {
        this.application = application;
    }

    public static void init(Application application) {
        instances = new EmployeeAccountHelper(application);
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getAccountInfo().getToken());
    }

    public static synchronized EmployeeAccount getAccountInfo() {
        if (instances.account == null)
            instances.account = AppConfigHelper.loadFormSource(instances.application, EmployeeAccount.class);

        if (instances.account == null)
            instances.account = new EmployeeAccount();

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
    public static void singIn(final EmployeeAccount user, String token) {
        user.setToken(token);
        AccountHelper.setWebviewCookieTicket(token);
        updateUserCache(user);
    }

    /**
     * 对数据进行存储
     *
     * @param user
     */
    public static void updateUserCache(EmployeeAccount user) {
        // A refreshed user without a token inherits the cached one, so a profile update does not
        // log the user out. The identity check stops a user from inheriting its own token.
        if (TextUtils.isEmpty(user.getToken()) && instances.account != null && instances.account != user) {
            user.setToken(instances.account.getToken());
            AccountHelper.setWebviewCookieTicket(instances.account.getToken());
        }
        instances.account = user;
        // The cache is replaced first because the s cookie is built through AccountHelper, which
        // reads this account when the client type is employee.
        AccountHelper.setWebviewCookieSAfterGetUserData();
        Bugtag.setUserInfo();
        AppConfigHelper.save(instances.application, user);
    }

    /**
     * 对于用户缓存的删除操作
     */
    public static void clearUserCache() {
        instances.account = null;
        AppConfigHelper.remove(instances.application, EmployeeAccount.class);
    }

    /**
     * 退出功能的实现
     */
    public static void logout(final View view, final Runnable runnable) {
        instances.account = null;    // 清空当前账户登录状态
        AppConfigHelper.remove(instances.application, EmployeeAccount.class); // 清理
        // 延时 200由View发起runnable事件
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.removeCallbacks(this);
                AccountHelper.clearWebviewCookie();
                EmployeeAccount account = AppConfigHelper.load(instances.application, EmployeeAccount.class);
                if (account != null && !TextUtils.isEmpty(account.getId())) {
                    // Retries every 200 ms while the stored account still has an id. Once it is
                    // null or has an empty id, the callback runs on the view's thread.
                    view.postDelayed(this, 200);
                } else {
                    runnable.run();
                }
            }
        }, 200);
    }
}
