package cn.valnoro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnoro.server.BackendServer;

import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.data.callback.GsonConvert;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.widget.album.bean.AlbumMedia;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the backend replacement and points the app at it; helpers to start screens, wait for
 * answers and read what a screen shows.
 */
public abstract class AppTestBase {

    protected BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start();
        System.setProperty("valnoro.api.base", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("valnoro.api.base");
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Delayed work (the splash waits a second) runs as the looper's clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets queued work and pending answers settle. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** The next activity the given one started, created and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
        }
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return start(expected, intent);
    }

    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first shown view whose text is the given one. */
    protected static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- the backend's own API, as another user of it (an enterprise publishing jobs) ----

    private final OkHttpClient http = new OkHttpClient();

    protected String call(String path, String token, String json) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("authorization", "BasicAuth " + token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            JsonObject body = new JsonParser().parse(response.body().string()).getAsJsonObject();
            if (!"0".equals(body.get("Code").getAsString())) {
                throw new AssertionError(path + ": " + body);
            }
            return body.get("Body").isJsonNull() ? null : body.get("Body").toString().replaceAll("^\"|\"$", "");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers an enterprise by phone, as its register screen does, and returns its token. */
    protected String registerEnterprise(String phone, String name) {
        call("Common/Captcha/SendSMS", null, "{\"Phone\":\"" + phone + "\",\"Type\":\"1\"}");
        String image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=1", null, "{}");
        call("Company/User/PhoneRegister", null, "{\"Phone\":\"" + phone + "\",\"PhoneVercode\":\""
                + server.lastCode(phone) + "\",\"Password\":\"secret12\",\"Name\":\"" + name
                + "\",\"Vercode\":\"" + server.captchaAnswer(image) + "\",\"Ident\":\"" + CipherUtils.md5L(image)
                + "\",\"AreaId\":\"" + AREA + "\"}");
        image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=2", null, "{}");
        return call("Company/User/Login", null, "{\"UserName\":\"" + phone + "\",\"Password\":\""
                + CipherUtils.md5L("secret12") + "\",\"Vercode\":\"" + server.captchaAnswer(image)
                + "\",\"Ident\":\"" + CipherUtils.md5L(image) + "\"}");
    }

    /** Publishes a full-time job in the home area as the enterprise's publish screen does, returning its id. */
    protected String publishJob(String token, String name) {
        return call("Company/Job/AddJob", token, "{\"Name\":\"" + name + "\",\"WorkAreaId\":\"" + AREA
                + "\",\"Nature\":\"A01\",\"PayMin\":5000,\"PayMax\":8000,\"RecruitingCount\":2,"
                + "\"WorkAddress\":\"金平区\",\"MapLocation\":\"116.68,23.35\"}");
    }

    /** Registers a job seeker by phone, as the register screen does, and returns the login token. */
    protected String registerSeeker(String phone) {
        call("Common/Captcha/SendSMS", null, "{\"Phone\":\"" + phone + "\",\"Type\":\"1\"}");
        String image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=1", null, "{}");
        call("JobSeeker/User/Register", null, "{\"Phone\":\"" + phone + "\",\"PhoneVercode\":\""
                + server.lastCode(phone) + "\",\"Password\":\"secret12\",\"Vercode\":\""
                + server.captchaAnswer(image) + "\",\"Ident\":\"" + CipherUtils.md5L(image) + "\",\"AreaId\":\"" + AREA + "\"}");
        image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=2", null, "{}");
        return call("JobSeeker/User/Login", null, "{\"UserName\":\"" + phone + "\",\"Password\":\""
                + CipherUtils.md5L("secret12") + "\",\"Vercode\":\"" + server.captchaAnswer(image)
                + "\",\"Ident\":\"" + CipherUtils.md5L(image) + "\"}");
    }

    /** Signs the app in as a new job seeker the way its login presenters store the account; returns the token. */
    protected String signInSeeker(String phone) {
        String token = registerSeeker(phone);
        AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_EMPLOYEE.value());
        EmployeeAccountHelper.singIn(new EmployeeAccount(), token);
        EmployeeAccountHelper.updateUserCache(GsonConvert.fromJson(
                call("JobSeeker/User/GetCurrentUser", token, "{}"), EmployeeAccount.class));
        return token;
    }

    /** Signs the app in as a new enterprise user, as its login presenter stores the account; returns the token. */
    protected String signInEnterprise(String phone, String name) {
        String token = registerEnterprise(phone, name);
        AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_ENTERPRISE.value());
        EnterpriseAccountHelper.singIn(new EnterpriseAccount(), token);
        EnterpriseAccountHelper.updateUserCache(GsonConvert.fromJson(
                call("Company/User/GetCurrentUser", token, "{}"), EnterpriseAccount.class));
        return token;
    }

    /**
     * What the album hands back when the user picks one picture (the device's gallery is not here):
     * a small PNG of that name in the cache, as both the picture and its compressed copy.
     */
    protected static Intent albumPick(String name) throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumMedia media = new AlbumMedia(1, picture.getPath());
        media.setCompressPath(picture.getPath());
        ArrayList<AlbumMedia> picked = new ArrayList<>();
        picked.add(media);
        return new Intent().putParcelableArrayListExtra("albummedias", picked);
    }

    protected static final String AREA = "00000000000000000000000000440500";

    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }
}
