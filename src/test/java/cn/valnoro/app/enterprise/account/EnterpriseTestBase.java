package cn.valnoro.app.enterprise.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.valnoro.app.App;
import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.common.splash.activity.ChangeIdentityActivity;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.data.callback.GsonConvert;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.widget.Edit.LoginEditText;
import cn.valnoro.app.widget.Edit.LoginEditText2;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import org.robolectric.RuntimeEnvironment;

/** Steps the enterprise's account screens share: choosing the side, logging in, typing into the app's fields. */
public abstract class EnterpriseTestBase extends AppTestBase {

    /** The identity screen, the enterprise side chosen: the enterprise's main screen. */
    protected EnterpriseMainActivity chooseEnterprise() {
        ChangeIdentityActivity identity = start(ChangeIdentityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeIdentityActivity.class));
        identity.findViewById(R.id.change_enterprise).performClick();
        return next(identity, EnterpriseMainActivity.class);
    }

    /**
     * An enterprise registered through the backend and logged in on the app side, stored as the
     * login presenter stores it (the token, then the current user); returns the token.
     */
    protected String loggedIn(String phone, String name) {
        String token = registerEnterprise(phone, name);
        AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_ENTERPRISE.value());
        EnterpriseAccountHelper.singIn(new EnterpriseAccount(), token);
        EnterpriseAccountHelper.updateUserCache(GsonConvert.fromJson(
                get("Company/User/GetCurrentUser", token), EnterpriseAccount.class));
        return token;
    }

    /** The Body of a GET as JSON text. */
    protected String get(String path, String token) {
        return call(path, token, "{}");
    }

    /** Types into one of the app's login/register fields. */
    protected static void type(Activity a, int id, String text) {
        View field = a.findViewById(id);
        if (field instanceof LoginEditText2) {
            ((LoginEditText2) field).getEditText().setText(text);
        } else {
            ((LoginEditText) field).getEditText().setText(text);
        }
    }

    /** Types the answer of the captcha image the field shows, once it is shown. */
    protected void captcha(Activity a, int id) {
        View field = a.findViewById(id);
        waitFor(() -> (field instanceof LoginEditText2 ? ((LoginEditText2) field).getCaptcha()
                : ((LoginEditText) field).getCaptcha()).getDrawable() != null);
        type(a, id, server.lastCaptchaAnswer());
    }
}
