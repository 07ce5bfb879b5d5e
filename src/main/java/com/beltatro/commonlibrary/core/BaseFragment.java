/*
 * Routes the fragment library's back-press hook to onBackPressed, which returns false by default,
 * so the press is left unhandled.
 */
package com.beltatro.commonlibrary.core;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment基类
 */
public class BaseFragment extends SupportFragment {

    /**
     * 返回键交给页面处理，返回 true 表示已处理
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onBackPressedSupport() {
        return onBackPressed();
    }
}
