/*
 * Drives an AdvertFragment countdown from a stream of Long ticks. A positive tick shows the
 * remaining count, zero clears the text and leaves for the main screen, and an error also leaves.
 */
package splash.di;

import rx.Observer;

import com.beltatro.android_m.vp.splash.AdvertFragment;

public class AdvertCountdownObserver implements Observer<Long> {
    public final AdvertFragment fragment;

    public AdvertCountdownObserver(AdvertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Long aLong) {
        // A negative tick matches neither branch, so it changes nothing.
        if (aLong == 0) {
            AdvertFragment.getCountdownText(fragment).setText("");
            fragment.jumpToMain(false);
        } else if (aLong > 0) {
            AdvertFragment.getCountdownText(fragment).setText(String.valueOf(aLong));
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        fragment.jumpToMain(false);
    }
}
