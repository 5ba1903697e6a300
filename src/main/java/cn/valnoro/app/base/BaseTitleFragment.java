package cn.valnoro.app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valnoro.app.R;

/**
 * A fragment made of a title bar (getTitleId(), a layout; 0 for none) above its content
 * (getContentLayoutId()).
 */
public abstract class BaseTitleFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.base_title_fragment;
    }

    protected int getTitleId() {
        return R.layout.base_title_bar;
    }

    protected abstract int getContentLayoutId();

    protected void initTitleBar(View parent) {
    }

    @Override
    protected void onBindViewBefore(View root) {
        super.onBindViewBefore(root);
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        // A subclass with a whole layout of its own (getLayoutId) has neither part.
        ViewGroup title = root.findViewById(R.id.lay_title);
        if (title != null && getTitleId() != 0) {
            inflater.inflate(getTitleId(), title, true);
        }
        ViewGroup content = root.findViewById(R.id.lay_content);
        if (content != null && getContentLayoutId() != 0) {
            inflater.inflate(getContentLayoutId(), content, true);
        }
    }

    @Override
    protected void onBindViewAfter(View root) {
        super.onBindViewAfter(root);
        initTitleBar(root);
    }
}
