/*
 * Contract for another user's profile: the presenter fetches user info by id and hands the result
 * to setUserInfo.
 */
package cn.valnoro.app.common.square.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface OtherUserContract {

    interface View<M1> extends BaseContract.View {

        void setUserInfo(M1 bean);
    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void getUserInfo(String id);
    }

}
