/*
 * Defines the screen for editing enterprise basic info. The presenter loads or saves the record.
 * The view is told through success callbacks only, with no failure method here.
 */
package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.EnterpriseInfo;

/**
 * 描述：修改企业所基本信息：Contract
 */

public interface EnterPriseModifyInfoContract {
    interface View extends BaseContract.View{
        void getEnterpriseBaseInfoSuccess(EnterpriseInfo enterpriseInfo);
        void updateEnterpriseInfoSuccess();
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {
        void getEnterpriseBaseInfo();
        /**
         * Takes the edited info as a JSON string.
         */
        void updateEnterpriseInfo(String json);
    }
}
