package cn.valnoro.app.common.mails.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;
import cn.valnoro.app.base.type.MailTextType;
import cn.valnoro.app.data.bean.Swift;

import java.util.ArrayList;

public interface ReceptionMailsDetailContract {

    interface View<M1> extends BaseListNoMoreContract.View<M1> {


        void sendLeaveMessageSuccess();

        void setDefaultResumeSuccess(double resumeTotal);

        void setSwiftMessageData(ArrayList<Swift> swifts);


        void startVoice();

        void startVideo();

        void checkIsJoinRoomSuccess(int status);


        /**
         * Carries back the same type and roomId that were passed to the presenter's getUserSig.
         */
        void getUserSigSuccess(String userSig,int type,String roomId);

        void creatRoomSuccess(String roomId);

        void sendLeaveVideoMessageSuccess();

    }

    /**
     * V is bound to the base no-more list View, so the voice, video, room and user signature
     * callbacks need a cast to this View.
     */
    interface Presenter<V extends BaseListNoMoreContract.View> extends BaseListNoMoreContract.Presenter<V> {


        void readMailContent(String id);

        //发离线视频
        void sendLeaveVideoMessage(String toId, String content, MailTextType texttype,String url);

        //发离线消息
        void sendLeaveMessage(String title, String mail);

        //设置默认简历
        void getPerfect();


        void getSwiftMessageData();

        void updateMailTemplates(String templateId);

        void getRongYunToken(boolean isVideo);

        void creatRoom(String url);

        void getUserSig(int type,String roomId);
    }
}
