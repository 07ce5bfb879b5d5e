/*
 * Trims an EditText's text as it changes. A decimal value keeps at most two digits after the
 * point, and text without a point stays within maxLength characters. A lone "." becomes "0.", and
 * a leading zero can only be followed by a point. Each correction rewrites the text and moves the
 * cursor. The EditText is held weakly, and nothing happens once it has been collected.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * 输入框小数点后两位数字
 */
public class DecimalInputWatcher<T extends DecimalInputWatcher.ValueListener> implements TextWatcher {

    public WeakReference<EditText> editText;
    public T listener;
    /**
     * Defaults to 8; setMaxLength ignores zero or negative values.
     */
    public int maxLength = 8;

    public DecimalInputWatcher(EditText editText) {
        this.editText = new WeakReference<>(editText);
    }

    public void setMaxLength(int maxLength) {
        if (maxLength > 0) {
            this.maxLength = maxLength;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText.get();
        if (editText == null) {
            return;
        }
        if (charSequence.toString().contains(".")) {
            // Example: "12.345" has its point at index 2 and length 6, so 6-1-2 = 3 digits follow;
            // it is cut to index+3 = 5 chars, giving "12.34".
            if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                charSequence = charSequence.toString().subSequence(0,
                        charSequence.toString().indexOf(".") + 3);
                editText.setText(charSequence);
                editText.setSelection(charSequence.length());
            }
        } else if (charSequence.toString().length() > maxLength) {
            charSequence = charSequence.toString().subSequence(0, maxLength);
            editText.setText(charSequence);
            editText.setSelection(charSequence.length());
        }
        String trim = charSequence.toString().trim().substring(0);
        if (trim.equals(".")) {
            charSequence = "0" + charSequence;
            editText.setText(charSequence);
            editText.setSelection(2);
        }

        // Example: "05" is cut back to "0", while "0.5" and a lone "0" are left alone.
        if (charSequence.toString().startsWith("0") &&
                charSequence.toString().trim().length() > 1) {
            if (!charSequence.toString().substring(1, 2).equals(".")) {
                editText.setText(charSequence.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public void setListener(T listener) {
        this.listener = listener;
    }

    public interface ValueListener {
        void onValue(double value);
    }
}
