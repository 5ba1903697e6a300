package cn.valnoro.app.utils;

/**
 * Selects the video-room application a room is opened in: 0 for the video chat between a job
 * seeker and an enterprise, 1 for the group interview. The signature of the user comes from the
 * server; this class only holds the application id that goes with it.
 */
public final class GenerateUserSig {

    /**
     * Application ids of the two video-room applications (chat, interview). They are settings
     * of the video service account and not part of the source; 0 means not configured.
     */
    private static final int[] APP_IDS = {0, 0};

    /** The application id chosen by the last SDKSELECT. */
    public static int SDKAPPID = APP_IDS[0];

    private GenerateUserSig() {
    }

    public static void SDKSELECT(int which) {
        if (which >= 0 && which < APP_IDS.length) {
            SDKAPPID = APP_IDS[which];
        }
    }
}
