// Stand-in for the device's camera recorder under Robolectric (no camera sensor, no video codec):
// android.media.MediaRecorder as Robolectric's own shadow keeps it, plus what a recording leaves
// behind. When recording stops, the output file holds an MP4 container ("ftyp" and an empty "mdat":
// the stand-in camera delivers no image data), and its frames, which are black at the recorded
// size, are what MediaMetadataRetriever reads back from that file. Registered in robolectric.properties.
package cn.valnoro.device;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class RecorderStandIn extends ShadowMediaRecorder {

    @Implementation
    @Override
    protected void stop() {
        if (getState() != STATE_RECORDING) {
            throw new IllegalStateException("stop called in state " + getState());
        }
        super.stop();
        String path = getOutputPath();
        if (path == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(container());
        } catch (IOException e) {
            throw new RuntimeException("stop failed", e);
        }
        int width = getVideoWidth() > 0 ? getVideoWidth() : 320;
        int height = getVideoHeight() > 0 ? getVideoHeight() : 240;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        // The first frame, at the times a retriever asks for when given none (0 and 1 µs).
        ShadowMediaMetadataRetriever.addFrame(path, 0, frame);
        ShadowMediaMetadataRetriever.addFrame(path, 1, frame);
    }

    /** An ISO base media file: a "ftyp" box (brand isom, mp41 compatible) and an empty "mdat" box. */
    private static byte[] container() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", concat("isom".getBytes(StandardCharsets.US_ASCII), new byte[]{0, 0, 2, 0},
                "isommp41".getBytes(StandardCharsets.US_ASCII)));
        box(out, "mdat", new byte[0]);
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] payload) throws IOException {
        int size = 8 + payload.length;
        out.write(new byte[]{(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size});
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(payload);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }
}
