/*
 * Lets an employee upload a certificate made of a validated name and one picked image. When an
 * image is picked, onActivityResult checks its size, shows it and at once uploads it as base64
 * through uploadImg; a successful upload stores the returned name in cerImgName. The save button
 * then calls uoloadCer, which sends the name together with cerImgName behind a progress dialog and
 * closes this activity on success. cerImgName is the state shared by the two requests, so a save
 * goes ahead only after an image upload has succeeded.
 */
package cn.valnoro.app.employee.account.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.base.listener.OnClickNetworkAndLoginListener;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.utils.video.FileUtils;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeAddCertificateActivity extends BaseActivity {
    @BindView(R.id.title_bar)
   TitleBar mTitleBar;

    /**
     * Request code passed to ImagePicker and matched in onActivityResult to recognise the picker's
     * result.
     */
    public static final int REQUEST_SELECT_IMAGES_CODE = 10095;
    @BindView(R.id.et_cerName)
    ResumeEditText mEtCerName;
    @BindView(R.id.tv_certImg)
    TextView mTvCertImg;
    @BindView(R.id.add_certificate_save)
    TextView mAddSave;
    @BindView(R.id.sv_certificateImg)
    SimpleDraweeView mSvCertificateImg;

    /**
     * Image name returned by the upload; it is null until uploadImg succeeds and is reset to null
     * on each new pick.
     */
    private String cerImgName;
    /**
     * Created once in initWidget and used only by uoloadCer.
     */
    ProgressDialog mProgressDialog;

    public static void show(Context context) {
        context.startActivity(new Intent(context, EmployeeAddCertificateActivity.class));
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        mTitleBar.setTitle("上传证书");
        mProgressDialog= MaterialDialog.getProgressDialog(this, "正在提交", true);
    }
    @Override
    protected void initListener() {
        super.initListener();
        Validator validator = new Validator();
        // Two separate rules sit on the same field, one with minLength(3) and one with
        // maxLength(18), and both are marked required.
        validator.add(Rule.with(mEtCerName).required().minLength(3));
        validator.add(Rule.with(mEtCerName).required().maxLength(18));
        validator.setErrorHandler(new DefaultValidationListener());
        // Tag the edit text with the Validator so that each one has its own unique Validator
        mEtCerName.getEditText().setTag(validator);
        ArrayList<View> list = new ArrayList<>();
        list.add(mAddSave);
        AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
        // Links the save button to the name field's EditText; updateStyle applies the listener's
        // starting style before any typing.
        allEditTextChangeListener.editTextBindButton(list, mEtCerName.getEditText());
        allEditTextChangeListener.updateStyle();

        mTvCertImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setMaxCount(1) limits the picker to one image, which is why onActivityResult
                // reads only index 0.
                ImagePicker.getInstance()
                        .showCamera(true)    // 显示拍照按钮
                        .showVideo(false)    // 不显示拍摄视频按钮
                        .showImage(true)    // 显示选择图片按钮
                        .setTitle("选择证书")
                        .setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new GlideLoader())   // 必要
                        .start(EmployeeAddCertificateActivity.this, REQUEST_SELECT_IMAGES_CODE);
            }
        });

        mAddSave.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View view) {
                // While the label still shows its placeholder text no image has been accepted, so
                // the save stops with a prompt.
                if(mTvCertImg.getText().toString().equals("选择证书")){
                    ToastHelper.show("请选择证书");

                    return;
                }
                // If a file name is shown but cerImgName is null or empty, the image upload has
                // not succeeded yet and the click does nothing.
                if(cerImgName != null && !cerImgName.isEmpty())
                uoloadCer();

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.employee_add_certificate_fragment;
    }
    public void uploadImg(String img){
        // The image at the given path is converted by BitmapHelper.bitmapToString and sent as
        // base64; no dialog is shown during this request.
        String base64Image=BitmapHelper.bitmapToString(img);
        Api.UploadImgBase64(base64Image, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }
            @Override
            public void onSuccess( ResultBean<Object> objectResultBean, Call call, Response response) {
                if(objectResultBean.isSuccess()){
                    // The body is cast to String and becomes the image name that uoloadCer sends;
                    // a failed result leaves cerImgName null and shows the server message.
                    cerImgName= (String) objectResultBean.getBody();

                }else {
                    ToastHelper.show(objectResultBean.getMsg());
                }

            }
        });
    }
    public void uoloadCer(){
        // Sends the name from the validated field and the image name from cerImgName, which the
        // save handler has already checked is non-empty.
        Api.AddCertificate(mEtCerName.getEditTextString(), cerImgName, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The dialog is shown before the request and dismissed in onSuccess on both
                // branches and in onError.
                mProgressDialog.show();
            }

            @Override
            public void onSuccess( ResultBean<Object> objectResultBean, Call call, Response response) {
                if(objectResultBean.isSuccess()){
                    mProgressDialog.dismiss();
                    // App.finishActivity with this class closes the screen once the certificate is
                    // saved.
                    App.finishActivity(EmployeeAddCertificateActivity.class);
                }else {
                    mProgressDialog.dismiss();
                    ToastHelper.show(objectResultBean.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mProgressDialog.dismiss();
                ToastHelper.show("提交失败,请重试");
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            // The picker returns the chosen paths under the "selectItems" extra.
            ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");
            Log.d("imagePath", "onActivityResult: "+imagePaths.get(0));
            // Splitting on "/" lets the last segment serve as the label; /sdcard/DCIM/cert.jpg,
            // for example, gives cert.jpg.
            String str[]=imagePaths.get(0).split("/");
            File mCermaeImg= new File(imagePaths.get(0));
            long size=FileUtils.getFileSize(imagePaths.get(0));
            // The limit is 4 * 1024 * 1024 = 4,194,304 bytes, and Long.parseLong(maxSize + "")
            // gives the same number back.
            long maxSize=1024*1024*4;
            // A 5,000,000-byte file exceeds the limit, so the toast shows and the method returns
            // before the label, the preview or cerImgName is changed.
            if(size>Long.parseLong(maxSize+"")){
                ToastHelper.show("图片超过4M,请重新选择证书上传");
                return;
            }
            Log.d("imagePath", "onActivityResult: "+size);

            mTvCertImg.setText(str[str.length-1]);
            mSvCertificateImg.setImageURI(Uri.fromFile(mCermaeImg));
            // The upload starts as soon as an image is picked. cerImgName is cleared and stays
            // empty until this upload succeeds.
            cerImgName = null;
            uploadImg(imagePaths.get(0));
        }
    }
    /**
     * Image loader handed to ImagePicker; it loads thumbnails and previews the same way, through
     * Glide.
     */
    public class GlideLoader implements ImageLoader{

        @Override
        public void loadImage(ImageView imageView, String imagePath) {
            Glide.with(imageView.getContext())
                    .load(imagePath)
                    .into(imageView);
        }

        @Override
        public void loadPreImage(ImageView imageView, String imagePath) {
            Glide.with(imageView.getContext())
                    .load(imagePath)
                    .into(imageView);
        }

        @Override
        public void clearMemoryCache() {
            // Clears Glide's memory cache through the application context rather than a view's
            // context.
            Glide.get(BaseApplication.getContext()).clearMemory();
        }
    }
}
