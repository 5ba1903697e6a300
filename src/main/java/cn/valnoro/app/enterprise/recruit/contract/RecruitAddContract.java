package cn.valnoro.app.enterprise.recruit.contract;

import cn.valnoro.app.base.contract.BaseContract;

/**
 * Contract for creating a new recruit posting.
 */
public interface RecruitAddContract {
    interface View extends BaseContract.View {

        void recruitAddFail(String desc);

        /**
         * The success callback gets the id of the new posting.
         */
        void recruitAddSuccess(String jobId);

    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        /**
         * The recruit arrives as one String, not as a Recruit bean.
         */
        void  recruitAdd(String  json);

    }
}
