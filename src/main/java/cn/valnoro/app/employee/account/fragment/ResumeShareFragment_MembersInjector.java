/*
 * Gives a ResumeShareFragment its presenter from the provider held since construction. The work is
 * passed to the shared base-fragment injector, so the presenter lands in the field declared by the
 * base fragment. A null instance is rejected before the provider is touched.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.ResumeSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeShareFragment_MembersInjector implements MembersInjector<ResumeShareFragment> {
    private final Provider<ResumeSharePresenter> mPresenterProvider;

    public ResumeShareFragment_MembersInjector(Provider<ResumeSharePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory, equivalent to calling the constructor with the same provider.
     */
    public static MembersInjector<ResumeShareFragment> create(
            Provider<ResumeSharePresenter> mPresenterProvider) {
        return new ResumeShareFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ResumeShareFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is passed on rather than resolved here; the base injector decides when to
        // fetch the presenter.
        BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
