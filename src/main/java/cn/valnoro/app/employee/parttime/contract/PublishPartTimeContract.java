/*
 * The presenter sends a message body, and the view has only a success callback for the result.
 */
package cn.valnoro.app.employee.parttime.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface PublishPartTimeContract {
    interface Presenter<V extends View> extends BaseContract.Presenter<V> {
        void addMessage(String body);
    }

    interface View extends BaseContract.View {
        void publishParttimeMessageSuccess();
    }
}
