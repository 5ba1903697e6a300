package cn.valnoro.app.resume;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;
import cn.valnoro.app.widget.city.CityUtils;
import cn.valnoro.app.widget.city.Region;

import org.junit.Before;

/** Logs a job seeker in as the app's login presenter does, and taps views as a finger would. */
public abstract class ResumeTestBase extends AppTestBase {

    @Before
    public void copyCities() {
        // The splash screen, which these tests pass by, copies the city database on every start.
        CityUtils.copyDb();
    }

    /** Waits until the screen shows the text; on a timeout, says what it shows. */
    protected static void waitShown(View root, String text) {
        try {
            waitFor(() -> viewWithText(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
    }

    /** The signed-in job seeker's token. */
    protected String token;

    /** Signs in as a new job seeker (AppTestBase.signInSeeker), keeping and returning the token. */
    protected String loginSeeker(String phone) {
        token = signInSeeker(phone);
        return token;
    }

    /** Creates a resume for the signed-in seeker through the backend, returning its id. */
    protected String addResume(String title) {
        return call("JobSeeker/Resume/AddResume", token, "{\"Title\":\"" + title + "\",\"Realname\":\"林晓\","
                + "\"IntentionJobTypeNames\":\"安卓开发\",\"WorkStatusCode\":\"A01\"}");
    }

    /** The text box of a resume form field (ResumeEditText, ResumeSelectItem or a plain EditText). */
    protected static EditText edit(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view instanceof ResumeEditText) {
            return ((ResumeEditText) view).getEditText();
        }
        if (view instanceof ResumeSelectItem) {
            return ((ResumeSelectItem) view).getEditText();
        }
        return (EditText) view;
    }

    protected static void type(Activity activity, int id, String text) {
        edit(activity, id).setText(text);
    }

    /** The dialog fragment with the tag, shown by the activity or one of its fragments. */
    protected static DialogFragment dialog(FragmentActivity activity, String tag) {
        settle();
        DialogFragment found = find(activity.getSupportFragmentManager(), tag);
        if (found == null) {
            throw new AssertionError("no dialog " + tag);
        }
        return found;
    }

    private static DialogFragment find(FragmentManager manager, String tag) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment && tag.equals(f.getTag()) && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
            DialogFragment inner = f.isAdded() ? find(f.getChildFragmentManager(), tag) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Opens a picker from the form field and confirms what it shows. */
    protected static void pick(FragmentActivity activity, int field, String tag) {
        edit(activity, field).performClick();
        dialog(activity, tag).getDialog().findViewById(R.id.tv_sure).performClick();
        settle();
    }

    /** Hands the result the finished screen set back to the screen that started it for one. */
    protected static void answer(Activity from, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        settle();
    }

    /** Taps the list row (a province, city or district) with the name, once the list shows it. */
    protected static void choose(ListView list, String name) {
        waitFor(() -> position(list, name) >= 0);
        int at = position(list, name);
        list.performItemClick(null, at, list.getItemIdAtPosition(at));
        settle();
    }

    private static int position(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof Region && name.equals(((Region) item).getName())) {
                return i;
            }
        }
        return -1;
    }

    /** Scrolls the list until a row showing the text is in view, and returns that text's view. */
    protected static View row(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            ((LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            settle();
            View found = viewWithText(rows, text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** A tap on the view's centre, sent through the window as a finger's down and up. */
    protected static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = activity.getWindow().getDecorView();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle();
    }
}
