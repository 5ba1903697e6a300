/*
 * Contract for a user's post list without pull-to-refresh. The presenter loads a user's posts,
 * deletes posts or replies, and adds or removes praise. Each success returns to the view, and
 * three of the callbacks carry the affected Square.
 */
package cn.valnoro.app.common.square.contract;

import cn.valnoro.app.base.contract.BaseListNoRefreshContract;
import cn.valnoro.app.data.bean.Square;

public interface OtherUserHomeContract {

    interface View<M1> extends BaseListNoRefreshContract.View<M1> {

        void deleteMyMessageSuccess();

        void removeReplySuccess(Square v);

        void addMessagePraiseSuccess(Square value);

        void deleteMessagePraiseSuccess(Square value);
    }

    interface Presenter<V extends View> extends BaseListNoRefreshContract.Presenter<V> {

        void getUserSquare(String userId);

        void deleteMyMessage(String id);

        void deleteMyReply(String replyId, String msgId);

        void deleteMessagePraise(String mmId);

        void addMessagePraise(String mmId);
    }
}
