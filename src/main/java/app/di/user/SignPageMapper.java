/*
 * Unwraps the sign page from a SignBaseBody and returns null when the response is missing or
 * unsuccessful or lacks a body or page; RxJava 1 lets that null reach SignPageSubscriber, which
 * then skips the update.
 */
package app.di.user;

import com.beltatro.android_m.entity.SignBaseBody;

public class SignPageMapper implements rx.functions.Func1<SignBaseBody, SignBaseBody.SignPage> {
    public final IntegralPresenter presenter;

    public SignPageMapper(IntegralPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public SignBaseBody.SignPage call(SignBaseBody baseBean) {
        SignBaseBody.SignPage page = null;
        if (!(baseBean == null || !baseBean.success || baseBean.body == null || baseBean.body.page == null)) {
            page = baseBean.body.page;
        }
        return page;
    }
}
