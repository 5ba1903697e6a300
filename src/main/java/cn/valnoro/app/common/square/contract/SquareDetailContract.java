/*
 * Contract for one post's detail page. The presenter loads a post by id or a user's posts, adds a
 * reply to the post or to another reply, and deletes posts, replies and praise. Successes return
 * to the view, with the affected Square for reply and praise changes.
 */
package cn.valnoro.app.common.square.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;
import cn.valnoro.app.data.bean.Square;

/**
 * 大牛圈 模块 功能介绍
 * 抽象类
 */
public interface SquareDetailContract {

    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V> {

        void getUserSquare(String userId);

        void getMessageById(String messageId);

        void addMyReply(String content, String msgId);

        /**
         * Unlike addMyReply, this also takes replyId, the id of the reply being answered.
         */
        void addMessgaeReplyToReply(String content, String msgId, String replyId);

        void deleteMyMessage(String mmId);

        /**
         * Needs both the reply id and the id of the post that owns it.
         */
        void deleteMyReply(String replyId, String msgId);

        void deleteMessagePraise(String mmId);

        void addMessagePraise(String mmId);
    }

    interface View<M1> extends BaseListNoMoreContract.View<M1> {

        void addReplySuccess(Square v);

        void deleteMyMessageSuccess();

        void removeReplySuccess(Square v);

        void addMessagePraiseSuccess(Square value);

        void deleteMessagePraiseSuccess(Square value);
    }
}
