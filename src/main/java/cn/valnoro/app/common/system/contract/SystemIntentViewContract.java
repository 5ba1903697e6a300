/*
 * Extends the list contract with interview-room calls. The view gets callbacks for an attendance
 * flag, a room id with its user signature, and a server time. The presenter offers the matching
 * requests, keyed by interview id or room id.
 */
package cn.valnoro.app.common.system.contract;

import cn.valnoro.app.base.contract.BaseListContract;

public interface SystemIntentViewContract {

    interface View<M1> extends BaseListContract.View<M1> {

        void IsAttendVideoInterSuccess(String flag);

        void getUserSigSuccess(int roomId,String userSig);

        void setServiceTime(String serviceTime);
    }

    interface Presenter<V extends View> extends BaseListContract.Presenter<V> {

        void IsAttendVideoInter(String ivId);

        void getRoomId(String ivId);

        void getServiceTime();

        void getUserSig(int roomId);


    }
}
