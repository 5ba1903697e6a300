/*
 * Sends a new post's text and image URLs to the server through Api.AddMessage and reports the
 * outcome to the view, calling addMessageSucess when the result bean reports success and
 * addMessageFail with the bean's message otherwise.
 */
package cn.valnoro.app.common.tweet.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.common.tweet.contract.TweetContract;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class TweetPublishPresenter extends BasePresenter<TweetContract.View> implements TweetContract.Presenter<TweetContract.View> {
	
	@Inject
	public TweetPublishPresenter(App mAppContext) {
		this.mAppContext = mAppContext;
	}
	
	@Override
	public void addMessage(String content, String imageUrls) {
		Api.AddMessage(content, imageUrls, new JsonWithTokenCallback<ResultBean<Object>>() {
			@Override
			public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
				// With no view set, the server's answer is dropped here instead of dereferencing a
				// null view.
				if (mView == null) return;
				if(bean.isSuccess()){
					mView.addMessageSucess();
				}else{
					mView.addMessageFail(bean.getMsg());
				}
			}
			
			@Override
			public void onError(Call call, Response response, Exception e) {
				// Only the callback base class's error handling runs, so on a request error the
				// view gets neither a success nor a failure call.
				super.onError(call, response, e);
			}
		});
	}
}
