/*
 * Adds nothing to BaseListContract; it only names the view and presenter pair of the interview job
 * picker.
 */
package cn.valnoro.app.enterprise.resume.contract;

import cn.valnoro.app.base.contract.BaseListContract;

public interface SelectJobForInterviewContract {

    interface View<M1> extends BaseListContract.View<M1> {
    }

    interface Presenter<V extends View> extends BaseListContract.Presenter<V> {
    }
}
