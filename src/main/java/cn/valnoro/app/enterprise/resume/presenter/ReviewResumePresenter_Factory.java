/*
 * Supplies ReviewResumePresenter for dependency injection. Each get() creates a new presenter and
 * runs the members injector on it before returning it, and create builds the factory.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReviewResumePresenter_Factory implements Factory<ReviewResumePresenter> {
    private final MembersInjector<ReviewResumePresenter> reviewResumePresenterMembersInjector;

    public ReviewResumePresenter_Factory(
            MembersInjector<ReviewResumePresenter> reviewResumePresenterMembersInjector) {
        this.reviewResumePresenterMembersInjector = reviewResumePresenterMembersInjector;
    }

    @Override
    public ReviewResumePresenter get() {
        return MembersInjectors.injectMembers(
                reviewResumePresenterMembersInjector, new ReviewResumePresenter());
    }

    public static Factory<ReviewResumePresenter> create(
            MembersInjector<ReviewResumePresenter> reviewResumePresenterMembersInjector) {
        return new ReviewResumePresenter_Factory(reviewResumePresenterMembersInjector);
    }
}
