/*
 * TextWatcher that forwards only onTextChanged to an OnTextChangedCallback, leaving the before and
 * after hooks empty. Instances come from TextWatcherFactory.watchTextChanged.
 */
package textwatch;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 绑定文本框内容变化回调监听器
 */
public final class TextChangedWatcher implements TextWatcher {

    public final TextWatcherFactory.OnTextChangedCallback listener;

    public TextChangedWatcher(TextWatcherFactory.OnTextChangedCallback listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Arguments are passed through unchanged and unfiltered, so the callback also runs for
        // programmatic changes such as setText.
        listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
