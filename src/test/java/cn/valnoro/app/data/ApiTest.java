/*
 * Exercises the Api request methods directly against a local BackendServer, with no screens. setUp
 * starts the server and points the valnoro.api.base system property at it, and tearDown undoes
 * both. Each request gets a Probe, a JsonCallback that stores the parsed result or the error, and
 * await pumps the main looper until one arrives. The single test follows the account rules in
 * order: send an SMS code, register with a wrong captcha, then a wrong SMS code, then correct
 * values, log in with a wrong and then the right password, and finally read the current user with
 * the token.
 */
package cn.valnoro.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.server.BackendServer;

import com.lzy.okgo.request.BaseRequest;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The job seeker's account through Api, OkGo and JsonCallback against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private static final String AREA = "00000000000000000000000000440500";
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "secret12";

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // The property is cleared in tearDown, so one test's server address does not carry over to
        // the next.
        System.setProperty("valnoro.api.base", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("valnoro.api.base");
    }

    @Test
    public void seekerRegistersLogsInAndReadsCurrentUser() throws Exception {
        sendSms();

        String captcha = captcha(CaptureType.TYPE_REGISTER);
        // A valid SMS code but a wrong captcha answer sets the captcha error flag rather than
        // success.
        assertTrue(register(server.lastCode(PHONE), "wrong", md5(captcha)).isCatchCodeError());

        captcha = captcha(CaptureType.TYPE_REGISTER);
        // A correct captcha answer but an SMS code that cannot match sets the SMS-code error flag.
        // Every attempt first asks for a new captcha.
        assertTrue(register("000000x", server.captchaAnswer(captcha), md5(captcha)).isSMSCodeError());

        captcha = captcha(CaptureType.TYPE_REGISTER);
        // The last code the server sent to PHONE plus the captcha's true answer make registration
        // succeed. getMsg is the assertion message, so a failure shows the server's reason.
        ResultBean<String> registered = register(server.lastCode(PHONE), server.captchaAnswer(captcha), md5(captcha));
        assertTrue(registered.getMsg(), registered.isSuccess());

        captcha = captcha(CaptureType.TYPE_LOGIN);
        // A wrong password hash with a correct captcha yields the not-permission flag.
        assertTrue(login(md5("wrong password"), captcha).isNotPermission());

        captcha = captcha(CaptureType.TYPE_LOGIN);
        ResultBean<String> login = login(md5(PASSWORD), captcha);
        assertTrue(login.getMsg(), login.isSuccess());
        String token = login.getBody();
        assertFalse(token.isEmpty());

        // The trailing {} makes an anonymous subclass, so T stays in its generic signature for
        // JsonCallback. Setting token makes onBefore add the authorization header.
        Probe<ResultBean<EmployeeAccount>> user = new Probe<ResultBean<EmployeeAccount>>() {};
        user.token = token;
        ResultBean<EmployeeAccount> me = await(Api::getEmployeeInfo, user);
        assertTrue(me.getMsg(), me.isSuccess());
        assertEquals(PHONE, me.getBody().getPhone());
        assertEquals("JobSeeker", me.getBody().getRold());
    }

    /** Asks for an image captcha of this type and returns its Body (base64). */
    private String captcha(CaptureType type) throws Exception {
        // Requests a 120 by 40 captcha. Its Body is what md5 turns into the ident and what
        // server.captchaAnswer maps to the right answer.
        ResultBean<String> r = await(cb -> Api.getCaptcha(120, 40, type, cb), new Probe<ResultBean<String>>() {});
        assertTrue(r.isSuccess());
        return r.getBody();
    }

    private void sendSms() throws Exception {
        // Sends empty strings for the last two arguments. The server records a code for PHONE,
        // which register later reads back through server.lastCode.
        ResultBean<Object> r = await(cb -> Api.getSmsCode(PHONE, SMSCodeType.TYPE_REGISTER, "", "", cb),
                new Probe<ResultBean<Object>>() {});
        assertTrue(r.isSuccess());
    }

    private ResultBean<String> register(String smsCode, String vercode, String ident) throws Exception {
        // Registers PHONE with PASSWORD as given, the SMS code, the captcha answer (vercode) and
        // the ident. The result is returned unchecked, so each caller asserts which flag is set.
        return await(cb -> Api.register(AREA, PHONE, smsCode, PASSWORD, vercode, ident, cb),
                new Probe<ResultBean<String>>() {});
    }

    /** Logs in as the screens do: the MD5 of the password, the captcha's answer and Ident = MD5 of its Body. */
    private ResultBean<String> login(String md5Password, String captcha) throws Exception {
        return await(cb -> Api.EmployeeLogin(PHONE, md5Password, server.captchaAnswer(captcha), md5(captcha), cb),
                new Probe<ResultBean<String>>() {});
    }

    /** Keeps what arrives; subclass it anonymously so that JsonCallback can read T. */
    static class Probe<T> extends JsonCallback<T> {
        /**
         * Only when set does onBefore attach it to the request.
         */
        String token;
        T result;
        Exception error;

        @Override
        public void onBefore(BaseRequest request) {
            if (token != null) {
                // The header value is the word BasicAuth, a space, then the token.
                request.headers("authorization", "BasicAuth " + token);
            }
        }

        @Override
        public void onSuccess(T t, Call call, Response response) {
            // A null parsed value leaves both fields null, so await keeps polling until its
            // deadline.
            result = t;
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            error = e;
        }
    }

    /** Sends the request and idles the main looper until the callback has run. */
    private static <T> T await(Consumer<Probe<T>> request, Probe<T> probe) throws Exception {
        request.accept(probe);
        // A ten-second limit keeps a lost answer from hanging the test.
        long deadline = System.currentTimeMillis() + 10_000;
        while (probe.result == null && probe.error == null) {
            // Callbacks delivered on the main looper run only when it is idled, while the HTTP
            // call itself proceeds off this thread.
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no answer within 10 s");
            }
            // A short sleep between idles stops the loop spinning while the response is still in
            // flight.
            Thread.sleep(10);
        }
        if (probe.error != null) {
            // Rethrowing makes the test fail with the request's own exception instead of a null
            // result.
            throw probe.error;
        }
        return probe.result;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as a positive number, and %032x restores leading zeros. A
            // digest starting with byte 0x0a therefore still gives 32 lowercase hex digits, not
            // 31.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
