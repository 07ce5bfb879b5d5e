package textwatch;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 文本修改前回调监听器；未带回调时不做任何事
 */
public final class BeforeTextChangedWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
