/*
 * Turns a successful list of rule strings into one text block for SignActivity.updateSignRules.
 */
package app.di.user;

import app.di2.BaseObserver;
import com.beltatro.android_m.vp.main.owner.integral.SignActivity;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.Iterator;
import java.util.List;

public class SignTipsSubscriber extends BaseObserver<BaseResponse<List<String>>> {
    public final IntegralPresenter presenter;

    public SignTipsSubscriber(IntegralPresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<String>> baseResponse) {
        // super.onNext runs first, before the success check.
        super.onNext(baseResponse);
        if (baseResponse.isSuccess()) {
            List<String> data = baseResponse.data;
            if (data != null && data.size() > 0) {
                Iterator it = baseResponse.data.iterator();
                // Each rule is followed by a blank line, e.g. ["a", "b"] gives "a\n\nb\n\n", with
                // a trailing pair of newlines.
                StringBuffer stringBuffer = new StringBuffer();
                while (it.hasNext()) {
                    stringBuffer.append((String) it.next());
                    stringBuffer.append("\n\n");
                }
                // The joined text is dropped when the view is null or not a SignActivity; an
                // unsuccessful, null or empty response also leaves the view untouched.
                if (this.presenter.getRootView() != null && (this.presenter.getRootView() instanceof SignActivity)) {
                    ((SignActivity) this.presenter.getRootView()).updateSignRules(stringBuffer.toString());
                }
            }
        }
    }
}
