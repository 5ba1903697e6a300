package cn.valnoro.app.common.tweet.contract;

import cn.valnoro.app.base.contract.BaseContract;

/**
 * Groups the view and presenter roles for posting a message with content and image URLs.
 */
public class TweetContract {
    public interface View extends BaseContract.View {

        void addMessageSucess();

        void addMessageFail(String message);
    }


    public interface Presenter<V extends View> extends BaseContract.Presenter<V> {
        void addMessage(String content,String imageUrls);
    }

}
