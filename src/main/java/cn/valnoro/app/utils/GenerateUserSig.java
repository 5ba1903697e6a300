package cn.valnoro.app.utils;

/**
 * Selects the video-room application a room is opened in: 0 for the video chat between a job
 * seeker and an enterprise, 1 for the group interview. The signature of the user comes from the
 * server; this class only holds the application id that goes with it.
 * <p>
 * The application ids are settings of the video service account, not part of the source: the
 * Java system properties valnoro.trtc.appid.chat and valnoro.trtc.appid.interview. Unset (0), a
 * room can't be entered, as with an account that has not been set up.
 */
public final class GenerateUserSig {

    public static final String[] APP_ID_PROPERTIES = {"valnoro.trtc.appid.chat", "valnoro.trtc.appid.interview"};

    /** The application id chosen by the last SDKSELECT. */
    public static int SDKAPPID = appId(0);

    private GenerateUserSig() {
    }

    public static void SDKSELECT(int which) {
        if (which >= 0 && which < APP_ID_PROPERTIES.length) {
            SDKAPPID = appId(which);
        }
    }

    private static int appId(int which) {
        return Integer.getInteger(APP_ID_PROPERTIES[which], 0);
    }
}
