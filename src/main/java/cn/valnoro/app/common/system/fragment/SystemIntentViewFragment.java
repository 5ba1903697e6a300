/*
 * Lists group interviews, redraws the list every second so that row countdowns move, and lets a
 * logged-in employee enter an interview video room. A tap on a row's entry text records that row
 * in interview and passes permission, account, login and status checks. It then asks the presenter
 * whether the user may attend; a true answer in IsAttendVideoInterSuccess requests the room, and
 * getUserSigSuccess builds the Intent for TRTCVideoIntentViewActivity and finishes this screen.
 * The refresh loop starts with each list result and is cleared on back, on destroy and on entering
 * a room. Each resume compares server time with the device clock.
 */
package cn.valnoro.app.common.system.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment;
import cn.valnoro.app.common.system.activity.TRTCVideoIntentViewActivity;
import cn.valnoro.app.common.system.adapter.IntentViewAdapter;
import cn.valnoro.app.common.system.contract.SystemIntentViewContract;
import cn.valnoro.app.common.system.presenter.SystemIntentViewPresenter;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.GroupInterview;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.AutoCurTimeHelper;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.GenerateUserSig;
import cn.valnoro.app.utils.OnClickUtils;
import cn.valnoro.app.utils.permission.AudioPermissionCheckUtils;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.dialog.material.listener.OnClickBottomListener;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.trtc.TRTCCloudDef;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class SystemIntentViewFragment extends BaseRvListFragment<SystemIntentViewPresenter, ArrayList<GroupInterview>> implements SystemIntentViewContract.View<ArrayList<GroupInterview>> {

    /**
     * Holds the clock warning dialog, built anew each time setServiceTime finds too large a
     * difference.
     */
    private CustomDialog mCustomDialog;
    public static final int ACTIVITY_PERMISSIONS_CODE = 1500;
    /**
     * Created in initTitleBar. It is shown just before the attendance check and dismissed when
     * attendance is refused, when the base asks to dismiss loading, or after the room activity
     * starts.
     */
    ProgressDialog mLoadingDialog;
    /**
     * Holds the row last tapped, which is replaced by a click on any child view. The asynchronous
     * callbacks read it, so they act on whichever row was tapped most recently.
     */
    GroupInterview interview = new GroupInterview();
    /**
     * Set only on the employee, logged-in tap path, which is the only path here that calls
     * IsAttendVideoInter. getUserSigSuccess relies on it being non-null.
     */
    EmployeeAccount account;


    public static SystemIntentViewFragment newInstance() {
        Bundle args = new Bundle();
        SystemIntentViewFragment fragment = new SystemIntentViewFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initTitleBar(View root) {
        TitleBar titleBar=ButterKnife.findById(root, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pending refresh messages are dropped before finishing, so the loop stops
                // notifying the adapter.
                handler.removeCallbacksAndMessages(null);
                getActivity().finish();
            }
        });
        titleBar.setTitle("群体面试");
        DateHelper.getBeiJingTime();
        mLoadingDialog= MaterialDialog.getProgressDialog(getContext(),"正在进入考场");

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // A Handler made with no Looper argument binds to the current thread's Looper. It must
        // exist before setContentData schedules the first refresh and before onDestroy clears it.
        handler=new SystemIntentViewFragment.PrepareGoHandler();
        // Asks for the permissions when the screen opens; the outcome only decides whether a
        // settings hint is shown, and nothing else waits on it.
        andPermission();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Server time is requested again on every resume, for example after returning from the
        // date settings screen, and is checked in setServiceTime.
        mPresenter.getServiceTime();
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new IntentViewAdapter(getContext(),null);
    }

    @Override
    protected void getContentData() {
        mPresenter.getContentData(null);

    }


    protected void andPermission() {

        // Even when the request succeeds, AudioPermissionCheckUtils is asked again, and its answer
        // alone decides whether the hint is shown.
        AndPermission.with(this).permission(Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale((requestCode, rationale) -> {
                    AndPermission.rationaleDialog(mContext, rationale).show();
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        if(!(AudioPermissionCheckUtils.isHasPermission(mContext))){
                            ToastHelper.show(getActivity(),"请到系统设置或手机管家中打开麦克风/相机权限",Gravity.CENTER,Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        ToastHelper.show(getActivity(),"请到系统设置或手机管家中打开麦克风/相机权限",Gravity.CENTER,Toast.LENGTH_LONG);
                    }
                }).start();

    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // View.findViewById returns the view itself when its id matches, so for a
                // tv_inTest click this is the clicked text view.
                TextView tvInText =(TextView) view.findViewById(R.id.tv_inTest);
                interview = (GroupInterview) adapter.getData().get(position);
                if (view.getId() == R.id.tv_inTest) {
                    // Rapid repeat taps, as judged by OnClickUtils for this id, are ignored, so
                    // only one permission request and attendance check start.
                    if (!OnClickUtils.isFastDoubleClick(R.id.tv_inTest)){
                        AndPermission.with(SystemIntentViewFragment.this).permission(Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .rationale((requestCode, rationale) -> {
                                    AndPermission.rationaleDialog(mContext, rationale).show();
                                })
                                .callback(new PermissionListener() {
                                    @Override
                                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                        // Accounts that are not employees pass this check but
                                        // reach no branch, so the tap then does nothing.
                                        if(AudioPermissionCheckUtils.isHasPermission(mContext)){
                                            if(AccountHelper.isEmployee()){
                                                if (EmployeeAccountHelper.isLogin()) {
                                                    //noinspection ConstantConditions
                                                    account = EmployeeAccountHelper.getAccountInfo();
                                                    // The row's displayed status text decides entry. For
                                                    // example, text containing the countdown phrase
                                                    // gives the not-started toast, while text matching
                                                    // none of the three cases shows the loading dialog
                                                    // and starts the attendance check.
                                                    if("考试已结束".equals(tvInText.getText().toString())){
                                                        ToastHelper.show("考试已结束，无法进场");
                                                    }else if("考试进行中".equals(tvInText.getText().toString())){
                                                        ToastHelper.show("考试进行中，无法进场");
                                                    }else if(tvInText.getText().toString().indexOf("进场倒计时")!=-1){
                                                        ToastHelper.show("考试未开始，无法进场");
                                                    }else {
                                                        mLoadingDialog.show();
                                                        mPresenter.IsAttendVideoInter(interview.getId());
                                                    }
                                                }else {
                                                    // Logged-out employees are sent to login and must
                                                    // tap again afterwards, since nothing here resumes
                                                    // the entry.
                                                    EmployeeLoginActivity.show(getActivity());
                                                }
                                            }

                                        }else {
                                            ToastHelper.show(getActivity(),"请到系统设置或手机管家中打开麦克风/相机权限",Gravity.CENTER,Toast.LENGTH_LONG);
                                        }
                                    }

                                    @Override
                                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                        ToastHelper.show(getActivity(),"请到系统设置或手机管家中打开麦克风/相机权限",Gravity.CENTER,Toast.LENGTH_LONG);
                                    }
                                }).start();
                    }

                }
            }
        });

    }
    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    private Handler handler;

    @Override
    public void setContentData(ArrayList<GroupInterview> result) {
        mBaseAdapter.setNewData(result);
        // Each list result schedules a refresh one second later; handleMessage merges repeated
        // starts into a single loop.
        handler.sendEmptyMessageDelayed(0,1000);
    }

    @Override
    public void getUserSigSuccess(int roomId, String userSig) {
        Intent intent=new Intent(getActivity(),TRTCVideoIntentViewActivity.class);
        // SDKAPPID is read only after SDKSELECT(1) has run; keep that order.
        GenerateUserSig.SDKSELECT(1);
        int sdkAppId = GenerateUserSig.SDKAPPID;
        intent.putExtra("sdk_app_id", sdkAppId);
        intent.putExtra("user_sig", userSig);
        intent.putExtra("room_id", roomId);
        intent.putExtra("user_id", account.getId());
        // Uses string concatenation, since the interview id is a String: interview id 12 and
        // account id 34 give 1234.
        intent.putExtra("user_definerecord_id", interview.getId()+account.getId());
        // sdkAppId plus the account id is concatenated text because the id is a String; for
        // example, 7 and 34 give 734. Saving happens before the room starts and cannot stop it,
        // because saveUserInfo swallows errors.
        saveUserInfo(String.valueOf(roomId),sdkAppId+account.getId());
        intent.putExtra("app_scene", TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        intent.putExtra("custom_capture", 1);
        intent.putExtra("auto_audio_volumeType", 0);
        intent.putExtra("HandFreeMode", true);
        intent.putExtra("auto_received_video", 0);
        intent.putExtra("auto_received_audio", 0);
        intent.putExtra("title_name",interview.getName());
        intent.putExtra("start_time",interview.getBeginTime());
        intent.putExtra("end_time",interview.getEndTime());
        intent.putExtra("iv_id",interview.getId());
        intent.putExtra("user_name",account.getNickName());
        intent.putExtra("title_headpic",account.getHeadPic());
         // After launching the room, this screen finishes, stops its refresh loop and closes the
         // loading dialog.
         startActivity(intent);
        getActivity().finish();
        handler.removeCallbacksAndMessages(null);
        mLoadingDialog.dismiss();
    }
    /**
     * Writes both values to the private per_data preferences with a synchronous commit. Any
     * exception, such as a missing activity, is caught and ignored, so room entry goes on.
     */
    private void saveUserInfo(String roomId,String userId){
        try {
            SharedPreferences share = getActivity().getSharedPreferences("per_data", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = share.edit();
            edit.putString("userId", userId);
            edit.putString("roomId", roomId);
            edit.commit();
        }catch (Exception e){

        }

    }

    @Override
    public void IsAttendVideoInterSuccess(String flag) {
        // Only the exact string true proceeds; null, empty or any other spelling counts as not
        // being on the candidate list.
        if("true".equals(flag)){
            mPresenter.getRoomId(interview.getId());
        }else {
            ToastHelper.show("您不在考试人员内");
            mLoadingDialog.dismiss();
        }

    }
    @Override
    public void setServiceTime(String serviceTime) {
        AutoCurTimeHelper.getBeiJingTime();
        // Takes the difference between server time and local time as computed by calDateDifferent.
        // Values from -10 to 10 inclusive pass, so 10 shows nothing while 11 or -11 opens the
        // warning.
        Long timeDifference= DateHelper.calDateDifferent(serviceTime,DateHelper.getCurrentTimeStr());
        if((timeDifference>10)||(timeDifference<-10)){
            mCustomDialog=new CustomDialog.Builder()
                    .setCancelString("取消")
                    .isHideCancel(false)
                    .setSureString("前往设置")
                    .setDialogText("当前的时间设置有误，建议前往手机设置自动获取时间\n(避免对考试造成影响)")
                    .setCallBack(new OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // Opens the system date and time settings; on return, onResume checks
                            // the time again.
                            Intent intent = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    })
                    .build();
            // Marked not cancelable before showing; the SYSTEMTIME tag names it in the child
            // fragment manager.
            mCustomDialog.setCancelable(false);
            mCustomDialog.show(getChildFragmentManager(), "SYSTEMTIME");
        }
    }

    /**
     * There is no paging: loading more does nothing and extra pages are not added.
     */
    @Override
    public void getMoreContentData() {

    }

    @Override
    public void setMoreContentData(ArrayList<GroupInterview> result) {

    }
    @Override
    public void dismissLoadingDialog() {
        // Closes the local entry dialog as well as whatever the base class shows.
        super.dismissLoadingDialog();
        mLoadingDialog.dismiss();
    }


    // Refreshes the list once per second so the countdowns stay current
    private class PrepareGoHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Removes queued refreshes first, so several starts merge. Two list results queue two
            // messages; the first to fire deletes the second and posts one new message, leaving a
            // single loop.
            if (handler.hasMessages(0)) {
                handler.removeMessages(0);
            }
            // Only message 0 is handled; notifying the adapter rebinds the rows each second.
            if (msg.what == 0) {
                mBaseAdapter.notifyDataSetChanged();
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }
}
