/*
 * Provides one callback interface per stage of a text change, and static factories that wrap each
 * callback in a TextWatcher handling just that stage. The factories only build the watcher;
 * callers attach it to an EditText with addTextChangedListener themselves.
 */
package textwatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 创建文本框文本变化 监听辅助
 *
 */
public interface TextWatcherFactory {

    /**
     * 文本修改中的回调
     */
    interface OnTextChangedCallback {
        /**
         * Receives the TextWatcher arguments as given: in the text s, count new characters
         * starting at start replaced before old ones.
         */
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /**
     * 文本修改前的回调
     */
    interface BeforeTextChangedCallback {
        void beforeTextChanged(CharSequence s, int start, int before, int count);
    }

    /**
     * 文本修改后的回调
     */
    interface AfterTextChangedCallback {
        void afterTextChanged(Editable editable);
    }

    /**
     * 创建 文本修改前 回调监听器
     */
    static TextWatcher watchBeforeTextChanged(final EditText editText, final BeforeTextChangedCallback callback) {
        return new BeforeTextChangedWatcher(callback);
    }

    /**
     * 创建 文本修改后 回调监听器
     */
    static TextWatcher watchAfterTextChanged(final EditText editText, final AfterTextChangedCallback callback) {
        return new AfterTextChangedWatcher(callback);
    }

    /**
     * 创建 文本修改 回调监听器
     */
    static TextWatcher watchTextChanged(final OnTextChangedCallback callback) {
        // Unlike the other two factories this one takes no EditText, only the callback.
        return new TextChangedWatcher(callback);
    }
}
