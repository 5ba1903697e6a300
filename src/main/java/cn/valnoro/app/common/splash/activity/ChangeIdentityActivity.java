/*
 * Lets the user choose the employee or enterprise client type and opens the matching main screen.
 * initWidget reads the stored "client_type" once, marks the matching option selected and installs
 * one click handler per option. Each handler branches on that single read value. With no earlier
 * choice it stores the new type and opens the main screen. With the same type it just closes. With
 * the other type it clears the push alias, closes the other main screen if open, logs out that
 * account, then stores and opens the new one.
 */
package cn.valnoro.app.common.splash.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.common.push.JPushHelper;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.TextViewHelper;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

public class ChangeIdentityActivity extends BaseActivity {


    @BindView(R.id.change_employee)
    TextView mChangeEmployee;
    @BindView(R.id.change_enterprise)
    TextView mChangeEnterprise;
    @BindView(R.id.tv_chang_identity_hint)
    TextView mTvChangeHint;

    @Override
    protected int getLayoutId() {
        return R.layout.change_identity_fragment;
    }

    /**
     * Starts this screen directly; newIntent returns the same Intent for callers that start it
     * themselves.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, ChangeIdentityActivity.class));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ChangeIdentityActivity.class);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTvChangeHint.setText(TextViewHelper.changeWithDefaultColor("登录后可在", "个人中心", "选择身份切换"));
        // Falls back to TYPE_NOSELECT when nothing is stored, so on a first run neither option
        // starts selected and both handlers take their first branch.
        int clientType = AppConfigHelper.getValue(App.getContext(), "client_type", ClientType.TYPE_NOSELECT.value());
        if (clientType != ClientType.TYPE_NOSELECT.value()) {
            if (clientType == ClientType.TYPE_EMPLOYEE.value()) {
                mChangeEmployee.setSelected(true);
            } else if (clientType == ClientType.TYPE_ENTERPRISE.value()) {
                mChangeEnterprise.setSelected(true);
            }
        }

        //个人端
        mChangeEmployee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First choice: there is no previous account to log out, so it only stores the
                // type and opens the jobs tab.
                if (clientType == ClientType.TYPE_NOSELECT.value()) {
                    mChangeEmployee.setSelected(true);
                    mChangeEnterprise.setSelected(false);
                    AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_EMPLOYEE.value());
                    Intent intent = EmployeeMainActivity.newIntent(ChangeIdentityActivity.this, EmployeeMainActivity.TAB_JOBS);
                    startActivity(intent);
                    overridePendingTransition(R.anim.scroll_in, R.anim.scroll_out);
                } else if (clientType == ClientType.TYPE_EMPLOYEE.value()) {
                    finish();
                } else {
                    // Switching from enterprise: the push alias is cleared and the enterprise main
                    // screen is finished before the enterprise account is logged out, so the old
                    // side leaves nothing open.
                    JPushHelper.deleteAlias(ChangeIdentityActivity.this);
                    BaseApplication application = (BaseApplication) getApplication();
                    //BaseApplication.findActivity找集合有对应类型的activity,倘若找到,返回Activity 实例
                    if (BaseApplication.findActivity(EnterpriseMainActivity.class) != null) {
                        BaseApplication.findActivity(EnterpriseMainActivity.class).finish();
                    }
                    // The callback is empty, so nothing below waits for it; the selection, stored
                    // type and new screen follow straight after the call.
                    EnterpriseAccountHelper.logout(mChangeEmployee, () -> {
                    });
                    mChangeEmployee.setSelected(true);
                    mChangeEnterprise.setSelected(false);
                    // Written before the employee main screen is started, so the stored type
                    // already names the new identity.
                    AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_EMPLOYEE.value());
                    Intent intent = EmployeeMainActivity.newIntent(ChangeIdentityActivity.this, EmployeeMainActivity.TAB_JOBS);
                    startActivity(intent);
                    overridePendingTransition(R.anim.scroll_in, R.anim.scroll_out);//这是下一个Activity显示的方式

                }
            }
        });

        //企业端
        mChangeEnterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the enterprise option is marked here, because in this state neither option
                // was selected by initWidget.
                if (clientType == ClientType.TYPE_NOSELECT.value()) {
                    mChangeEnterprise.setSelected(true);
                    AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_ENTERPRISE.value());
                    // Unlike the employee side, this opens the enterprise main screen through show
                    // with no tab argument.
                    EnterpriseMainActivity.show(ChangeIdentityActivity.this);
                    overridePendingTransition(R.anim.scroll_in, R.anim.scroll_out);
                } else if (clientType == ClientType.TYPE_ENTERPRISE.value()) {
                    finish();
                } else {
                    // Mirror of the employee switch: clear the alias, finish the employee main
                    // screen if it is running, log out the employee account, then store and open
                    // the enterprise side.
                    JPushHelper.deleteAlias(ChangeIdentityActivity.this);
                    BaseApplication application = (BaseApplication) getApplication();
                    if (BaseApplication.findActivity(EmployeeMainActivity.class) != null) {
                        BaseApplication.findActivity(EmployeeMainActivity.class).finish();
                    }

                    EmployeeAccountHelper.logout(mChangeEnterprise, () -> {
                    });
                    mChangeEnterprise.setSelected(true);
                    mChangeEmployee.setSelected(false);
                    AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_ENTERPRISE.value());
                    EnterpriseMainActivity.show(ChangeIdentityActivity.this);
                    overridePendingTransition(R.anim.scroll_in, R.anim.scroll_out);
                }
            }
        });
    }
}
