/*
 * Adapts one before-change callback to Android's TextWatcher, leaving the during and after hooks
 * empty.
 */
package textwatch;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 绑定文本框内容变化前回调监听器
 */
public final class BeforeTextChangedWatcher implements TextWatcher {

    public final TextWatcherFactory.BeforeTextChangedCallback listener;

    public BeforeTextChangedWatcher(TextWatcherFactory.BeforeTextChangedCallback listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before the edit: count characters from start are about to be replaced by after new
        // ones, and s must not be changed here.
        listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
