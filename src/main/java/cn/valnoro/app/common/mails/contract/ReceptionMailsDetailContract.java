/*
 * Declares the view and presenter for one received-mail conversation, built on
 * BaseListNoMoreContract. The presenter requests offline text and video messages, the default
 * resume, quick messages, template updates and call setup. The view receives their results through
 * the callbacks declared here.
 */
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

        /**
         * roomId is an int here and in getUserSig, while creatRoomSuccess reports the room id as a
         * String, so callers must convert between the two.
         */
        void checkIsJoinRoomSuccess(int roomId);


        /**
         * Carries back the same roomId and userId that were passed to the presenter's getUserSig.
         */
        void getUserSigSuccess(String userSig,int roomId,String userId);

        void creatRoomSuccess(String roomId);

        void sendLeaveVideoMessageSuccess();

    }

    interface Presenter<V extends BaseListNoMoreContract.View> extends BaseListNoMoreContract.Presenter<V> {


        void readMailContent(String id);

        //发离线视频
        void sendLeaveVideoMessage(String toId, String content, MailTextType textType,String typeKey);

        //发离线消息
        void sendLeaveMessage(String toId, String content);

        //设置默认简历
        void getPerfect();


        void getSwiftMessageData();

        void updateMailTemplates(String content);

        void getRongYunToken(boolean isVideo);

        /**
         * All user ids are passed as one String.
         */
        void creatRoom(String userIds);

        void getUserSig(int roomId,String userId);
    }
}
