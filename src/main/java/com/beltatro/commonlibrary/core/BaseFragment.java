package com.beltatro.commonlibrary.core;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment基类
 */
public class BaseFragment extends SupportFragment {
}
