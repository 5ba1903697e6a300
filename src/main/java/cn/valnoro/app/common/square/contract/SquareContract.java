/*
 * Contract for the paged, refreshable post feed. It has the same post, reply and praise operations
 * as the user home contract but builds on the full list contract. Each success reports back to the
 * view, three of them with the affected Square.
 */
package cn.valnoro.app.common.square.contract;

import cn.valnoro.app.base.contract.BaseListContract;
import cn.valnoro.app.data.bean.Square;

/**
 * 大牛圈  模块
 * 抽象类
 */
public interface SquareContract {

    interface Presenter<V extends View> extends BaseListContract.Presenter<V> {

        void getUserSquare(String userId);

        void deleteMyMessage(String id);

        void deleteMyReply(String replyId, String msgId);

        void deleteMessagePraise(String mmId);

        void addMessagePraise(String mmId);
    }

    interface View<M1> extends BaseListContract.View<M1> {

        void deleteMyMessageSuccess();

        void removeReplySuccess(Square v);

        void addMessagePraiseSuccess(Square value);

        void deleteMessagePraiseSuccess(Square value);
    }

}
