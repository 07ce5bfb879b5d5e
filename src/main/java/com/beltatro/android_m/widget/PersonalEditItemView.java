/*
 * A labelled edit row for personal information: it reads title, content, hint, sizes, colors,
 * length limit and flags from the PersonalItemView attributes, inflates the personal item layout
 * into itself and configures the title, edit field, divider and arrow. A text watcher installed at
 * the end of setup rejects input that adds emoji, symbol or currency characters or any of several
 * file-name characters, and it restores the text saved just before the change. When the row is not
 * editable it intercepts touches, so its children never receive them. Callers read the trimmed
 * text, set content and cursor, or add their own watchers.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

import app.shop.ui.ResourceUtils;
import app.shop.ui.ToastUtils;

/**
 * 修改个人信息
 */
public class PersonalEditItemView extends RelativeLayout {

    public TextView mTitle;
    public EditText mDes;
    public View mDivider;
    public View mContainer;
    public ImageView mArrow;
    public final float titleTextSize;
    public final float contentTextSize;
    public int dividerMarginTop;
    public boolean isEdit;
    public boolean editCenterVertical;
    public int mTitleTextColor;
    public final float mTitleWith;
    public int contentTextHintColcr;
    public int contentTextColcr;

    /**
     * Snapshot taken in beforeTextChanged: cursorPos and inputAfterText hold the cursor and text
     * before the edit, and a rejected edit is undone with them.
     */
    public CharSequence beforeChange;
    public int cursorPos;
    public String inputAfterText;
    /**
     * Set before the watcher rewrites the field itself, so the re-entrant callbacks take no new
     * snapshot and run no check; the re-entrant onTextChanged clears it again.
     */
    public boolean resetText;

    public RelativeLayout mPersonalParent;

    public PersonalEditItemView(Context context) {
        this(context, null);
    }

    public PersonalEditItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalEditItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes of the PersonalItemView styleable, shared with PersonalItemView.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PersonalItemView);
        String titleTxt = a.getString(R.styleable.PersonalItemView_item_title);
        String desText = a.getString(R.styleable.PersonalItemView_item_content);
        String desHit = a.getString(R.styleable.PersonalItemView_item_hint);
        // -1 means no length limit is applied.
        int descriptionMax = a.getInt(R.styleable.PersonalItemView_item_content_max_length, -1);
        this.titleTextSize = a.getDimension(R.styleable.PersonalItemView_item_title_size, getResources().getDimension(R.dimen.textSize_16));
        this.mTitleWith = a.getDimension(R.styleable.PersonalItemView_item_title_width, getResources().getDimension(R.dimen.dp65));
        this.contentTextSize = a.getDimension(R.styleable.PersonalItemView_item_content_size, getResources().getDimension(R.dimen.textSize_16));
        this.dividerMarginTop = a.getDimensionPixelSize(R.styleable.PersonalItemView_item_divider_margin_top, 0);
        // This flag is passed on as titleCanFixWidth and gives the title a fixed width when a
        // title is set.
        boolean canScroll =  a.getBoolean(R.styleable.PersonalItemView_item_title_visiable, false);
        boolean divider = a.getBoolean(R.styleable.PersonalItemView_item_dividor, false);
        boolean enterValid = a.getBoolean(R.styleable.PersonalItemView_item_arrow, false);
        boolean digits = a.getBoolean(R.styleable.PersonalItemView_item_digits, false);
        isEdit = a.getBoolean(R.styleable.PersonalItemView_item_editable, true);
        editCenterVertical = a.getBoolean(R.styleable.PersonalItemView_item_edit_center_vertical, false);
        mTitleTextColor = a.getColor(R.styleable.PersonalItemView_item_title_text_color, getResources().getColor(R.color.text_normal));
        contentTextHintColcr = a.getColor(R.styleable.PersonalItemView_item_hint_text_color, getResources().getColor(R.color.color_323232));
        contentTextColcr = a.getColor(R.styleable.PersonalItemView_item_content_text_color, getResources().getColor(R.color.color_999999));
        a.recycle();
        initView(context, titleTxt, desText, desHit, descriptionMax, divider, enterValid, digits, canScroll, isEdit);
    }

    private void initView(Context context,
                          String title,
                          String description,
                          String descriptionHit,
                          int descriptionMax,
                          boolean divider,
                          boolean enterValid,
                          boolean digits,
                          boolean titleCanFixWidth,
                          boolean isEdit) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mContainer = inflater.inflate(R.layout.item_personal, this);
        mTitle = (TextView) findViewById(R.id.pt_calendar_title);
        mDes = (EditText) findViewById(R.id.pt_calendar_body);
        mDivider = findViewById(R.id.divider);
        mArrow = (ImageView) findViewById(R.id.img_arrow);
        mPersonalParent =(RelativeLayout) findViewById(R.id.personal_parent);
        // A fixed-width title gets new params sized from the item_title_width dimension, or the
        // dp65 resource by default, and centered vertically, replacing any rules it had.
        if(titleCanFixWidth&&!TextUtils.isEmpty(title)){
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.width= (int) mTitleWith;
            params.addRule(CENTER_VERTICAL);
            mTitle.setLayoutParams(params);
            mTitle.setText(title);
        }else
        {
            if (!TextUtils.isEmpty(title)) {
                mTitle.setText(title);
            }
        }


        mTitle.setTextColor(mTitleTextColor);
        // Sizes are applied as raw pixels because getDimension already converted them.
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleTextSize);
        mDes.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        if (descriptionMax != -1) {
            mDes.setFilters(new InputFilter[]{new InputFilter.LengthFilter(descriptionMax)});
        }

        if (digits) {
            // The digits flag only switches the keyboard to the phone input type; it adds no
            // character filter.
            mDes.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        if (!isEdit)
        {
            // Turning off focus and clicks keeps the keyboard from opening, and
            // onInterceptTouchEvent also swallows touches while isEdit is false.
            mDes.setFocusable(isEdit);
            mDes.setClickable(isEdit);
            mDes.setFocusableInTouchMode(isEdit);
        }
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        // Content text wins over the hint: the hint and its color are applied only when no content
        // was given.
        if (!TextUtils.isEmpty(description)) {
            mDes.setText(description);
            mDes.setTextColor(contentTextColcr);
        } else {
            if (!TextUtils.isEmpty(descriptionHit)) {
                mDes.setHint(descriptionHit);
                mDes.setHintTextColor(contentTextHintColcr);
            }
        }

        if (divider) {
            mDivider.setVisibility(VISIBLE);
        }
        if (enterValid) {
            mArrow.setVisibility(VISIBLE);
        }
        initEditText();
    }

    public View getmContainer() {
        // Returns the edit field, not the inflated container.
        return mDes;
    }

    public String getText() {
        return mDes.getText().toString().trim();
    }

    public void setDescription(String text) {
        if (!TextUtils.isEmpty(text)) {
            mDes.setText(text);
            // Up to 20 characters puts the cursor before the last character, for example "abcde"
            // gives 4. Longer text gives 19. A single character sets no selection. The cursor stays
            // within what the field kept, which the length filter or the watcher may have shortened.
            if (text.length() <=20 && text.length() - 1 > 0) {
                mDes.setSelection(Math.min(text.length() - 1, mDes.length()));
            } else {
                if (text.length() - 1> 0&&text.length()>20) {
                    mDes.setSelection(Math.min(20-1, mDes.length()));
                }

            }

        }
    }

    /**
     * 光标处于最后一位
     */
    public void setSelection() {

        // Trailing spaces are excluded, so for "ab  " the cursor goes to 2.
        mDes.setSelection(mDes.getText().toString().trim().length());
    }

    /**
     * 获取描述
     */
    public EditText getEditText() {
        return mDes;
    }

    public void setDesTextWatcher(TextWatcher textWatcher) {
        // Caller watchers are added alongside the built-in one, which is registered first during
        // setup.
        mDes.addTextChangedListener(textWatcher);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEdit )
        { //不是编辑状态则不响应
            // Returning true keeps every touch from the children, so the edit field and arrow get
            // none and this row's own handlers see the gesture.
            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }
    private void initEditText() {
        mDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!resetText) {
                    beforeChange = s;
                    cursorPos = mDes.getSelectionStart();
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!resetText) {
                    // Only insertions of several characters are checked for emoji; the inserted
                    // slice is taken at the cursor saved before the change, and only when it fits
                    // within the new text.
                    if (count >= 2) { //表情符号的字符长度最小为2
                        CharSequence input = null;
                        if (cursorPos + count <= s.length()) {
                            input = s.subSequence(cursorPos, cursorPos + count);
                        }
                        if (input != null && ShareLinkBuilder.containsEmoji(input
                                .toString())) {
                            resetText = true;
                            //是表情符号就将文本还原为输入表情符号之前的内容
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.not_allowed_input_emoji), ToastUtils.durationLong);
                            // The saved text replaces the field and the cursor goes to its end,
                            // dropping the whole insertion.
                            mDes.setText(inputAfterText);
                            mDes.setSelection(inputAfterText.length());
                            CharSequence text = getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable)text;
                                Selection.setSelection(spanText, text.length());
                            }
                            return;
                        }
                    }

                    // The edit is accepted when the whole text is non-empty and has none of / \ :
                    // * ? " < > | or tab, no other-symbol (So) and no currency (Sc) character; it
                    // is also accepted when the text from start on has none of those file-name or
                    // So characters and the whole text has no Sc character. For example, typing
                    // "/" after "a" gives start 1 and "a/", both tests fail, and the field goes
                    // back to "a"; clearing the field passes the second test.
                    if (s.toString().length() > 0
                            && !s.toString().matches(".*[/\\\\:*?\"<>|\t].*")
                            && !s.toString().matches(".*\\p{So}.*")
                            && !s.toString().matches(".*\\p{Sc}.*")
                            || ((count < 0
                            || !s.toString().substring(start).matches(".*[/\\\\:*?\"<>|\t].*"))
                            && !s.toString().substring(start).matches(".*\\p{So}.*")
                            && !s.toString().matches(".*\\p{Sc}.*")
                    )
                            ) {
                    } else {
                        ToastUtils.showToast("输入包含非法字符", ToastUtils.durationLong);
                        resetText=true;
                        mDes.setText(inputAfterText);
                        mDes.setSelection(inputAfterText.length());
                    }
                } else {
                    // This runs for the change made by the watcher's own setText and re-arms the
                    // checks for the next user edit.
                    resetText = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
