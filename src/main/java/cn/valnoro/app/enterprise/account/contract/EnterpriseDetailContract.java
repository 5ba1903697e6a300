/*
 * Defines the enterprise detail screen on top of BaseListNoMoreContract. The presenter fetches the
 * detail, checks whether the enterprise is collected, and collects or uncollects it, each by
 * enterprise id.
 */
package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;
import cn.valnoro.app.data.bean.EnterPriseDetail;

/**
 * 描述：企业详情Contract
 */

public interface EnterpriseDetailContract {
    interface View<M1> extends BaseListNoMoreContract.View<M1>{
        void setEnterPriseDetailData(EnterPriseDetail enterpriseBean);
        void setIsCollected(boolean isCollect);
        void collectEnterpriseSuccess();
        /**
         * Only the collect action has a failure callback, and it carries an error message.
         */
        void collectEnterpriseFail(String error);
    }
    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V>{
        void getEnterPriseDetailData(String enterpriseId);
        void collectEnterprise(String enterpriseId,boolean isCollect);
        void isCollectEnterprise(String enterpriseId);
    }
}
