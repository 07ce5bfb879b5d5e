/*
 * Injects the presenter into a PdfActivity. injectMembers rejects a null activity, then hands the
 * activity and the presenter provider to InjectionHelper.injectPresenter. The component builds
 * this injector around a cached provider, so repeated injections receive the same presenter.
 */
package pdf.inject;

import com.beltatro.android_m.vp.pdf.PdfActivity;

import dagger.MembersInjector;

import di.InjectionHelper;

import javax.inject.Provider;

public final class PdfActivityMembersInjector implements MembersInjector<PdfActivity> {
    public final Provider<PdfPresenter> presenterProvider;

    public PdfActivityMembersInjector(Provider<PdfPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PdfActivity> create(Provider<PdfPresenter> presenterProvider) {
        return new PdfActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PdfActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        InjectionHelper.injectPresenter(instance, presenterProvider);
    }
}
