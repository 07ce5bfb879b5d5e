/*
 * Adapts one after-change callback to Android's TextWatcher, leaving the before and during hooks
 * empty, so a field reacts only once its text has changed.
 */
package textwatch;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 绑定文本框内容变化后回调监听器
 */
public final class AfterTextChangedWatcher implements TextWatcher {

    public final TextWatcherFactory.AfterTextChangedCallback listener;

    public AfterTextChangedWatcher(TextWatcherFactory.AfterTextChangedCallback listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable is the field's own text, so changing it here triggers this watcher again.
        listener.afterTextChanged(s);
    }
}
