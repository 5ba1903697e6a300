/*
 * Gives every fragment one view-creation pipeline. onCreateView inflates the layout, runs the
 * before-bind hook, binds the views, lets the subclass inject, runs the after-bind hook, passes
 * arguments if there are any, then builds widgets, listeners and data. The root view is cached, so
 * when the view is created again the same tree is detached from its old parent and returned
 * without running the hooks. onDestroy releases the local finish receiver and the view binding.
 * Helpers give subclasses the app's dependency graph and the two per-role fragment components.
 */
package cn.valnoro.app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.valnoro.app.App;
import cn.valnoro.app.dagger.component.AppComponent;
import cn.valnoro.app.dagger.component.DaggerEmployeeFragmentComponent;
import cn.valnoro.app.dagger.component.DaggerEnterpriseFragmentComponent;
import cn.valnoro.app.dagger.component.EmployeeFragmentComponent;
import cn.valnoro.app.dagger.component.EnterpriseFragmentComponent;

/**
 * Base of every fragment: inflates getLayoutId(), binds the views, then runs the hooks in the
 * order injector, arguments, widget, listener, data (the order BaseActivity uses).
 */
public abstract class BaseFragment extends Fragment {

    /** Sent by sendLocalReceiver(); a fragment that registered for it finishes its screen. */
    public static final String ACTION_LOCAL_FINISH = "cn.valnoro.app.action.LOCAL_FINISH";

    /**
     * Kept from onAttach; later used for resources, colours and the local broadcast manager.
     */
    protected Context mContext;
    protected View mRoot;
    /**
     * Arguments read in onCreate; null when none were given, and then initArguments is skipped.
     */
    protected Bundle mBundle;
    protected Bundle mSavedInstanceState;
    protected LayoutInflater mInflater;

    private Unbinder mUnbinder;
    private BroadcastReceiver mLocalReceiver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Returning the cached root skips every init hook, so state built in them survives; the
        // view is detached first because a View can have only one parent.
        if (mRoot != null) {
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
            return mRoot;
        }
        mInflater = inflater;
        mSavedInstanceState = savedInstanceState;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRoot = inflater.inflate(getLayoutId(), container, false);
        onBindViewBefore(mRoot);
        // Binding comes after onBindViewBefore, so that hook can change the inflated tree before
        // fields are looked up.
        mUnbinder = ButterKnife.bind(this, mRoot);
        // Injection runs after binding and before onBindViewAfter, so that hook can already use
        // injected objects, such as a presenter to attach.
        initInjector();
        onBindViewAfter(mRoot);
        // The arguments go to views (titles, texts), so they are read once the views are bound.
        if (mBundle != null) {
            initArguments(mBundle);
        }
        initWidget(mRoot);
        initListener();
        initData();
        return mRoot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver lives as long as the fragment, not its view, in step with the cached root.
        if (mLocalReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLocalReceiver);
            mLocalReceiver = null;
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // Dropping the root lets the view tree be collected.
        mRoot = null;
    }

    protected abstract int getLayoutId();

    /** Runs after inflation, before the views are bound. */
    protected void onBindViewBefore(View root) {
    }

    /** Runs after the views are bound and the injector ran, before initWidget. */
    protected void onBindViewAfter(View root) {
    }

    protected void initArguments(Bundle bundle) {
    }

    protected void initInjector() {
    }

    protected void initWidget(View root) {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    protected AppComponent getAppComponent() {
        // Needs the fragment to be attached; getActivity() returns null otherwise, and this call
        // then throws.
        return ((App) getActivity().getApplication()).getAppComponent();
    }

    protected EmployeeFragmentComponent getEmployeeFragmentComponent() {
        // Builds a new component on every call, so objects it scopes are not shared between two
        // calls.
        return DaggerEmployeeFragmentComponent.builder().appComponent(getAppComponent()).build();
    }

    protected EnterpriseFragmentComponent getEnterpriseFragmentComponent() {
        return DaggerEnterpriseFragmentComponent.builder().appComponent(getAppComponent()).build();
    }

    protected String getStringRes(@StringRes int resId) {
        return getResources().getString(resId);
    }

    protected int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(mContext, resId);
    }

    /** Finishes this fragment's screen when another screen calls sendLocalReceiver(). */
    protected void registerLocalReceiver() {
        // A second registration is ignored, so each broadcast finishes the screen once.
        if (mLocalReceiver != null) {
            return;
        }
        mLocalReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Guards against a fragment that is already detached when the broadcast arrives.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        };
        LocalBroadcastManager.getInstance(mContext)
                .registerReceiver(mLocalReceiver, new IntentFilter(ACTION_LOCAL_FINISH));
    }

    protected void sendLocalReceiver() {
        // Every fragment that has registered finishes its activity, including this one if it
        // registered.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_LOCAL_FINISH));
    }
}
