package cn.valnoro.app.common.qrcode;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.utils.JumpToActivityHelper;

/**
 * The QR code scanner: the camera's preview frames are decoded one at a time on a worker thread;
 * the first code found opens the app's screen for its link (JumpToActivityHelper), or else
 * ResultActivity with its text. The light button toggles the torch.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    SurfaceView capturePreview;
    ImageView captureErrorMask;
    ImageView captureScanMask;
    FrameLayout captureCropView;
    ImageView captureLightBtn;
    RelativeLayout captureContainer;

    private Camera mCamera;
    private HandlerThread mDecodeThread;
    private Handler mDecodeHandler;
    private final MultiFormatReader mReader = new MultiFormatReader();
    private boolean mDecoding;
    private boolean mFinished;
    private boolean mLightOn;

    @Override
    protected int getLayoutId() {
        return R.layout.capture_activity;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        mReader.setHints(hints);
        captureErrorMask.setVisibility(View.GONE);
        capturePreview.getHolder().addCallback(this);
        captureLightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLight();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDecodeThread = new HandlerThread("qrcode-decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());
        openCamera(capturePreview.getHolder());
    }

    @Override
    protected void onPause() {
        closeCamera();
        if (mDecodeThread != null) {
            mDecodeThread.quit();
            mDecodeThread = null;
        }
        super.onPause();
    }

    private void openCamera(SurfaceHolder holder) {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            // No camera, or the permission was refused.
            captureErrorMask.setVisibility(View.VISIBLE);
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mCamera.setPreviewCallback(this);
        mCamera.startPreview();
    }

    private void closeCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mLightOn = false;
    }

    private void toggleLight() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        mLightOn = !mLightOn;
        parameters.setFlashMode(mLightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
        captureLightBtn.setSelected(mLightOn);
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (mDecoding || mFinished || mDecodeHandler == null || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        mDecoding = true;
        mDecodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, width, height);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDecoding = false;
                        if (text != null) {
                            onDecoded(text);
                        }
                    }
                });
            }
        });
    }

    /** The code's text in an NV21 frame, or null when the frame holds none. */
    String decode(byte[] data, int width, int height) {
        if (data.length < width * height) {
            return null;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }

    private void onDecoded(String text) {
        if (mFinished) {
            return;
        }
        mFinished = true;
        switch (JumpToActivityHelper.route(text).target) {
            case JOB_DETAIL:
            case SHARED_RESUME:
            case ENTERPRISE_DETAIL:
            case JOB_FAIR_DETAIL:
            case RESUME_DETAIL:
                // A link to a page the app has a screen for (a shared resume, a job…) opens that screen.
                JumpToActivityHelper.jumpToActivity(this, text, true);
                return;
            default:
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putString(ResultActivity.BUNDLE_KEY_SCAN_RESULT, text);
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
