/*
 * One page for a paged emoticon container: it holds a root view and builds its page view through
 * an optional listener, or else returns the stored view.
 */
package cn.valnoro.app.widget.emoji;

import android.view.View;
import android.view.ViewGroup;

public class PageEntity<T extends PageEntity> implements PageViewInstantiateListener<T>{

    protected View mRootView;

    protected PageViewInstantiateListener mPageViewInstantiateListener;

    public void setIPageViewInstantiateItem(PageViewInstantiateListener listener){
        mPageViewInstantiateListener = listener;
    }

    /** 获取当前页的View **/
    public View getRootView(){
        return mRootView;
    }

    /** 设置当前的View **/
    public void setRootView(View rootView){
        mRootView = rootView;
    }

    public PageEntity() {
    }

    public PageEntity(View rootView) {
        this.mRootView = rootView;
    }

    @Override
    public View instantiateItem(ViewGroup pageSetAdapter, int position, T pageEntity) {
        if (mPageViewInstantiateListener != null) {
            // The listener gets this entity itself; the pageEntity argument is not passed on.
            return mPageViewInstantiateListener.instantiateItem(pageSetAdapter, position, this);
        }
        // With no listener set, this is null unless a root view was given.
        return getRootView();
    }
}
