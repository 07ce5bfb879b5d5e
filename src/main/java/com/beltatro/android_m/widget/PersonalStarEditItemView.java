/*
 * Builds an editable row from the PersonalItemView attributes: a title, an EditText for the value,
 * a divider and an arrow. The constructor reads the attributes into locals and final fields,
 * recycles the TypedArray and passes everything to initView. initView inflates the layout, binds
 * the views, and applies the length limit, input type, focusability, text and hint, then registers
 * two text watchers. The second watcher, set up by initEditText, checks each insertion with
 * ShareLinkBuilder.containsEmoji and rolls the field back to the text captured just before the
 * edit on a match. The fields inputAfterText and resetText carry that state between its callbacks.
 */
package com.beltatro.android_m.widget;

import util.ShareLinkBuilder;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

import app.shop.ui.ResourceUtils;
import app.shop.ui.ToastUtils;

public class PersonalStarEditItemView extends RelativeLayout {
    public PersonalStarEditItemView(Context context) {
        this(context, null);
    }

    public TextView mTitle;
    public EditText mDes;
    public View mDivider;
    public ImageView mArrow;
    public int mTitleTextColor;
    public int contentTextHintColcr;
    public final float titleTextSize;
    public final float mTitleWith;
    public final float contentTextSize;

    public RelativeLayout mPersonalParent;
    public View mContainer;

    public PersonalStarEditItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalStarEditItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonalItemView);
        String title = typedArray.getString(R.styleable.PersonalItemView_item_title);
        String des = typedArray.getString(R.styleable.PersonalItemView_item_content);
        String mHint = typedArray.getString(R.styleable.PersonalItemView_item_hint);
        // -1 marks an absent attribute; initView then installs no length filter.
        int length = typedArray.getInt(R.styleable.PersonalItemView_item_content_length, -1);
        titleTextSize = typedArray.getDimension(R.styleable.PersonalItemView_item_title_size, getResources().getDimension(2131165665));
        mTitleWith = typedArray.getDimension(R.styleable.PersonalItemView_item_title_width, getResources().getDimension(R.dimen.start_personal_title_width));
        contentTextSize = typedArray.getDimension(R.styleable.PersonalItemView_item_content_size, getResources().getDimension(2131165665));
        // Defaults to false here, so the title's width and margins are only changed when
        // item_title_visiable is explicitly true.
        boolean titleVisiable = typedArray.getBoolean(R.styleable.PersonalItemView_item_title_visiable, false);
        boolean hasDivider = typedArray.getBoolean(R.styleable.PersonalItemView_item_dividor, false);
        boolean isHasEnableArrow = typedArray.getBoolean(R.styleable.PersonalItemView_item_arrow, false);
        boolean mNumberInputType = typedArray.getBoolean(R.styleable.PersonalItemView_item_number_input_type, false);
        // Defaults to true; only an explicit false makes the field unfocusable.
        boolean enable = typedArray.getBoolean(R.styleable.PersonalItemView_item_enable, true);
        mTitleTextColor = typedArray.getColor(R.styleable.PersonalItemView_item_title_text_color, getResources().getColor(R.color.text_333));
        contentTextHintColcr = typedArray.getColor(R.styleable.PersonalItemView_item_content_text_hint_color, getResources().getColor(R.color.text_cccccc));
        typedArray.recycle();
        initView(context, title, des, mHint, length, hasDivider, isHasEnableArrow, mNumberInputType, titleVisiable, enable);

    }

    @SuppressWarnings("deprecation")
    private void initView(Context context, String title, String des, String hint, int length, boolean hasDivider, boolean isHasEnableArrow, boolean isNumInputtType, boolean isTitleVisiable, boolean enable) {
        // inflate with a root returns that root, so mContainer is this row itself, not the
        // layout's top view.
        mContainer = LayoutInflater.from(context).inflate(R.layout.custom_item_star_edittext_view, this);
        mTitle = (TextView) findViewById(R.id.item_title);
        mDes = (EditText) findViewById(2131298146);
        mDivider = findViewById(R.id.item_divider);
        mArrow = (ImageView) findViewById(R.id.item_arrow);
        mPersonalParent = (RelativeLayout) findViewById(R.id.personal_all_layout);
        // A visible, non-empty title gets replacement params: a fixed pixel width from mTitleWith,
        // vertical centring, a left margin from a dimension resource, and top and bottom margins
        // from m_margin_4.
        if (isTitleVisiable && !TextUtils.isEmpty(title)) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.width = (int) mTitleWith;
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            lp.leftMargin = (int) getResources().getDimension(2131165665);
            lp.topMargin = getResources().getDimensionPixelOffset(R.dimen.m_margin_4);
            lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.m_margin_4);
            mTitle.setLayoutParams(lp);
            mTitle.setText(title);
        } else if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        mTitle.setTextColor(mTitleTextColor);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        mDes.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        // A length of 10 installs a LengthFilter that rejects input past 10 characters; the new
        // array replaces any filters set by the layout.
        if (length != -1) {
            InputFilter[] filters = {new InputFilter.LengthFilter(length)};
            mDes.setFilters(filters);

        }
        if (isNumInputtType) {
            // Switches the keyboard and the accepted characters to the phone number class.
            mDes.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        // Turning off both focus flags stops the field from taking focus or raising the keyboard
        // on touch, while code can still set its text.
        if (!enable) {
            mDes.setFocusable(enable);
            mDes.setFocusableInTouchMode(enable);
        }
        // 是否设置见描述

        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        // The XML text is set before initEditText adds the emoji watcher, so it is never checked.
        if (!TextUtils.isEmpty(des)) {
            // 设置描述
            mDes.setText(des);
        }
        // The custom hint colour is applied only together with a non-empty hint.
        if (!TextUtils.isEmpty(hint)) {
            mDes.setHint(hint);
            mDes.setHintTextColor(contentTextHintColcr);
        }
        if (hasDivider) {
            // 分割线可见
            mDivider.setVisibility(VISIBLE);
        }
        if (isHasEnableArrow) {
            // 箭头可见
            mArrow.setVisibility(VISIBLE);
        }
        mDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the field is emptied, the hint colour becomes the text_cccccc resource and
                // replaces any item_content_text_hint_color from XML.
                if (s.toString().length() <= 0) {
                    mDes.setHintTextColor(getResources().getColor(R.color.text_cccccc));
                }
            }
        });
        initEditText();

    }

    /**
     * 防止表情输入
     */
    public String inputAfterText;
    public int cursorPos;
    /**
     * True only while the field is being rolled back, so the callbacks fired by that rollback's
     * own setText skip both the capture and the check.
     */
    public boolean resetText;

    private void initEditText() {
        mDes.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Pasting "ab" at position 3 of "hello" gives start 3 and count 2, so s[3, 5) is
                // checked; a deletion or a single typed character is never checked.
                if (!resetText) {
                    if (count >= 2) {//表情符号的字符长度最小为2
                        int textLength = s.length();
                        CharSequence input = null;
                        // The inserted range starts at the start of the change. For
                        // example, start 3 with count 4 checks s[3, 7). If that runs past the new
                        // text, nothing is checked and the change is kept.
                        if (start + count <= textLength) {
                            input = s.subSequence(start, start + count);
                        }
                        if (input != null && ShareLinkBuilder.containsEmoji((input.toString()))) {
                            // Must be set before setText below. That setText fires this watcher
                            // again: beforeTextChanged skips the capture, and onTextChanged takes
                            // the else branch and clears the flag, so the next real edit is
                            // checked again.
                            resetText = true;
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.publish_comment_text_dialog), ToastUtils.durationLong);
                            //是表情符号就将文本还原为输入表情符号之前的内容
                            mDes.setText(inputAfterText);
                            CharSequence text = getText();
                            // Puts the cursor at the end of the restored text, e.g. position 3 for
                            // "abc".
                            mDes.setSelection(inputAfterText.length());
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                } else {
                    resetText = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!resetText) {
                    cursorPos = mDes.getSelectionEnd();
                    // 这里用s.toString()而不直接用s是因为如果用s，
                    // 那么，inputAfterText和s在内存中指向的是同一个地址，s改变了，
                    // inputAfterText也就改变了，那么表情过滤就失败了
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Exposes the inner field so callers can change it directly, bypassing this class's setters.
     */
    public EditText getEditText() {
        return mDes;
    }

    public String getText() {
        return mDes.getText().toString().trim();
    }

    /**
     * Adds rather than replaces, so each call stacks another watcher beside the two registered by
     * initView.
     */
    public void setDesTextWatcher(TextWatcher textWatcher) {
        mDes.addTextChangedListener(textWatcher);
    }

    /**
     * Null or empty input is ignored and the old text stays. Text of up to 20 characters puts the
     * cursor before its last character, e.g. index 4 for "hello" and 0 for one character. Longer
     * text, e.g. 30 characters, puts it at index 19.
     */
    public void setDescription(String des) {
        if (!TextUtils.isEmpty(des)) {
            // 设置描述
            mDes.setText(des);
            if (mDes.length() <= 20) {
                mDes.setSelection(Math.max(mDes.length() - 1, 0));

            } else {
                mDes.setSelection(19);

            }

        }
    }

    /**
     * Moves the cursor to the trimmed length: "ab  " puts it at 2, just after b, and " ab" also
     * gives 2, between a and b.
     */
    public void setSelection() {
        mDes.setSelection(mDes.getText().toString().trim().length());
    }
}
