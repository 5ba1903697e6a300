package cn.valnoro.app.enterprise.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import cn.valnoro.app.R;
import cn.valnoro.app.common.splash.activity.ChangeIdentityActivity;
import cn.valnoro.app.enterprise.EnterpriseTestBase;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.widget.Edit.LoginEditText;
import cn.valnoro.app.widget.Edit.LoginEditText2;

import org.robolectric.RuntimeEnvironment;

/** Steps the enterprise's account screens share: choosing the side, typing into the app's fields, its pickers. */
public abstract class AccountTestBase extends EnterpriseTestBase {

    /** The identity screen, the enterprise side chosen: the enterprise's main screen. */
    protected EnterpriseMainActivity chooseEnterprise() {
        ChangeIdentityActivity identity = start(ChangeIdentityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeIdentityActivity.class));
        identity.findViewById(R.id.change_enterprise).performClick();
        return next(identity, EnterpriseMainActivity.class);
    }

    /** The Body of a GET as JSON text. */
    protected String get(String path, String token) {
        return call(path, token, "{}");
    }

    /** Types into one of the app's login/register fields. */
    protected static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    /** Types into one of the app's login/register fields under the given view (a page of a pager). */
    protected static void type(View root, int id, String text) {
        View field = root.findViewById(id);
        if (field instanceof LoginEditText2) {
            ((LoginEditText2) field).getEditText().setText(text);
        } else {
            ((LoginEditText) field).getEditText().setText(text);
        }
    }

    protected void captcha(Activity a, int id) {
        captcha(a.getWindow().getDecorView(), id);
    }

    /**
     * Once the field shows its captcha image, taps it for a fresh one (as a user who can't read it
     * would), so that the newest captcha of the backend is this field's, and types its answer.
     */
    protected void captcha(View root, int id) {
        View field = root.findViewById(id);
        ImageView image = field instanceof LoginEditText2 ? ((LoginEditText2) field).getCaptcha()
                : ((LoginEditText) field).getCaptcha();
        waitFor(() -> image.getDrawable() != null);
        Drawable shown = image.getDrawable();
        image.performClick();
        waitFor(() -> image.getDrawable() != shown);
        type(root, id, server.lastCaptchaAnswer());
    }

    /** The view of the shown fragment of the given type, wherever it sits (a pager's page). */
    protected static View page(FragmentActivity a, Class<? extends Fragment> type) {
        Fragment f = find(a.getSupportFragmentManager(), type);
        if (f == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return f.getView();
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static Fragment byTag(FragmentManager fm, String tag) {
        if (fm.findFragmentByTag(tag) != null) {
            return fm.findFragmentByTag(tag);
        }
        for (Fragment f : fm.getFragments()) {
            Fragment inner = byTag(f.getChildFragmentManager(), tag);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Picks one entry of the city picker dialog the fragment showed under the tag, and confirms it. */
    protected static void pickCity(FragmentActivity a, String tag, String city) {
        settle();
        DialogFragment picker = (DialogFragment) byTag(a.getSupportFragmentManager(), tag);
        View root = picker.getDialog().getWindow().getDecorView();
        View list = root.findViewById(R.id.tag_container);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        viewWithText(root, city).performClick();
        root.findViewById(R.id.tv_sure).performClick();
        settle();
    }

    /** Accepts the picker dialog now shown (its current choice), as a tap on its "确定" does. */
    protected static void confirmDialog(FragmentActivity a) {
        settle();
        DialogFragment shown = shownDialog(a.getSupportFragmentManager());
        viewWithText(shown.getDialog().getWindow().getDecorView(), "确定").performClick();
        settle();
    }

    private static DialogFragment shownDialog(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
            DialogFragment inner = shownDialog(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
