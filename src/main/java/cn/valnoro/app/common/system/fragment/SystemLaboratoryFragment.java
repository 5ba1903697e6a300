/*
 * Screen where the signed-in user enters a room number and joins a video call. initWidget
 * validates the room field, ties the join button's state to it, and fills the name and id fields
 * from the employee or enterprise account, keeping the id in a field for later. A tap on the
 * button either asks for missing permissions or runs two server calls in order: CheckIsJoinRoom,
 * then getUserSig. The result of getUserSig feeds getUserSigSuccess, which saves the user and room
 * to preferences and starts TRTCVideoRoomActivity with the call settings as extras.
 */
package cn.valnoro.app.common.system.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.base.BaseTitleFragment;
import cn.valnoro.app.common.mails.activity.TRTCVideoRoomActivity;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.GenerateUserSig;
import cn.valnoro.app.utils.permission.AudioPermissionCheckUtils;
import cn.valnoro.app.utils.permission.CameraPermissionCheckUtils;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SystemLaboratoryFragment extends BaseTitleFragment {



    @BindView(R.id.et_rvUserName)
    EditText mEtRvUserName;
    @BindView(R.id.et_rvUserId)
    EditText mEtRvUserId;
    @BindView(R.id.rV_roomId)
    ResumeEditText mRvRoomId;



    @BindView(R.id.rV_GoRoom)
    TextView mRvGoRoom;

    @Override
    protected void initTitleBar(View view) {
        TitleBarContainer titleBarContainer = ButterKnife.findById(view, R.id.title_bar_container);
        titleBarContainer.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        titleBar.setTitle("视频通话");
        titleBar.setTitleColor(getContext().getResources().getColor(R.color.white));
    }

    public static SystemLaboratoryFragment newInstance() {
        Bundle args = new Bundle();
        SystemLaboratoryFragment fragment = new SystemLaboratoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.system_laboratory_fragment;
    }


    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        // The room field must be non-empty and pass the roomnumeric rule. The validator is not
        // kept in a field; it can be reached only through the tag set on the inner EditText below.
        Validator validator = new Validator();
        validator.add(Rule
                .with(mRvRoomId)
                .required()
                .roomnumeric());
        validator.setErrorHandler(new DefaultValidationListener());

        mRvRoomId.getEditText().setTag(validator);

        AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();

        // Only mRvGoRoom is bound, so the join button's style follows the room field alone.
        // updateStyle applies the initial state before any text is typed.
        ArrayList<View> list = new ArrayList<>();
        list.add(mRvGoRoom);
        allEditTextChangeListener.editTextBindButton(list, mRvRoomId.getEditText());
        allEditTextChangeListener.updateStyle();

        // Both branches copy the nickname and id into the form and into id, which CheckIsJoinRoom
        // later passes to getUserSig. Any account that is not an employee is read as an enterprise
        // account.
        if(AccountHelper.isEmployee()){
            EmployeeAccount employeeAccount = EmployeeAccountHelper.getAccountInfo();
            mEtRvUserName.setText(employeeAccount.getNickName());
            mEtRvUserId.setText(employeeAccount.getId());
            id=employeeAccount.getId();
        }else{

            EnterpriseAccount enterpriseAccount = EnterpriseAccountHelper.getAccountInfo();
            mEtRvUserName.setText(enterpriseAccount.getNickName());
            mEtRvUserId.setText(enterpriseAccount.getId());
            id=enterpriseAccount.getId();
        }

    }

    //权限请求码
    public static final int ACTIVITY_PERMISSIONS_CODE = 1500;

    @Override
    protected void initListener() {
        super.initListener();

        mRvGoRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //权限检查
                if (!CameraPermissionCheckUtils.checkCameraPermission(BaseApplication.getContext()) || !AudioPermissionCheckUtils.isHasPermission(BaseApplication.getContext())) {
                    // Reached when either the camera check or the audio check fails. The room
                    // check is skipped on this tap, so the user taps again after granting. Storage
                    // is requested too, though it is not part of the check.
                    String[] permissions = new String[]{
                            "android.permission.CAMERA",
                            "android.permission.RECORD_AUDIO",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                    };
                    applyPermissions(permissions);
                }else{
                    //检测房间是否能进去

                    CheckIsJoinRoom(mRvRoomId.getEditTextString());
                }


            }
        });

    }

    /**
     * 开始申请权限
     * */
    protected void applyPermissions(String[] permissions) {
        //装载没有获取的权限
        List<String> mPermissionList = new ArrayList<>();
        if (permissions != null && permissions.length > 0) {
            //遍历所有的权限
            for (String permission : permissions) {
                //判断有没有获取到权限，如果没有获取到，装入没有获取的权限集合中，准备执行下一步动作
                if (ContextCompat.checkSelfPermission(this.getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permission);
                }

            }
            //有未获取的权限时去申请
            if (mPermissionList.size() > 0) {
                // Only permissions not yet granted are requested. The request goes through the
                // host activity with code 1500, so that activity receives the result. A null or
                // empty array, or one whose permissions are all granted, requests nothing.
                ActivityCompat.requestPermissions(this.getActivity(), mPermissionList.toArray(new String[mPermissionList.size()]), ACTIVITY_PERMISSIONS_CODE);
            }
        }
    }


    /**
     * Account id set in initWidget; it stays empty until then.
     */
    private String id="";
    /**
     * 检测房间是否能进去
     * */
    public void CheckIsJoinRoom(String roomNumber){

        Api.CheckIsJoinRoom(roomNumber, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> objectResultBean, Call call, Response response) {


                // The two listed codes only show the server message. Any other successful result
                // moves on to getUserSig. A non-success with some other code does nothing, and
                // transport errors are left to the base callback.
                if(objectResultBean.getCode().equals("71001")){
                    ToastHelper.show(objectResultBean.getMsg());
                }else if(objectResultBean.getCode().equals("71002")){
                    ToastHelper.show(objectResultBean.getMsg());
                }else if(objectResultBean.isSuccess()){
                    getUserSig(id);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 获取UserSig
     * */
    public void getUserSig(String userid){

        // No user id is sent to the server here; userid is only carried into getUserSigSuccess.
        // The room number is read from the field again when the response arrives and converted by
        // DateHelper.toInt with 0 as its second argument, so text edited between the tap and the
        // response is the text used.
        Api.getUserSig(new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> stringResultBean, Call call, Response response) {

                getUserSigSuccess(stringResultBean.getBody(),DateHelper.toInt(mRvRoomId.getEditTextString(),0),userid);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }


    /**
     * 进入视频通话房间
     */
    public void getUserSigSuccess(String userSig,final int roomId,final String userId) {

        // The room id travels as an int extra but is saved to preferences as a string. The title
        // is built from it: room 8021 gives "房间号：8021".
        Intent intent = new Intent(this.getActivity(), TRTCVideoRoomActivity.class);
        GenerateUserSig.SDKSELECT(0);
        intent.putExtra("sdk_app_id", GenerateUserSig.SDKAPPID);
        intent.putExtra("user_sig", userSig);
        intent.putExtra("room_id", roomId);
        intent.putExtra("user_id", userId);
        // Preferences are written before startActivity. commit writes synchronously, so the values
        // are stored by the time the call screen starts.
        saveUserInfo(String.valueOf(roomId), userId);
        intent.putExtra("app_scene", TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        intent.putExtra("custom_capture", 1);
        intent.putExtra("auto_audio_volumeType", 0);
        intent.putExtra("HandFreeMode", true);
        intent.putExtra("auto_received_video", 0);
        intent.putExtra("auto_received_audio", 0);
        intent.putExtra("title_name","房间号："+roomId);
        intent.putExtra("title_headpic", AppConfig.APP_LOGO);
        startActivity(intent);
        return;
    }


    /**
     * Any exception while saving is ignored, so the call screen still starts when preferences
     * cannot be written.
     */
    private void saveUserInfo(String roomId, final String userId) {
        try {
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("per_data", Context.MODE_PRIVATE).edit();
            editor.putString("userId", userId);
            editor.putString("roomId", roomId);
            editor.commit();
        } catch (Exception e) {
        }

    }
}
