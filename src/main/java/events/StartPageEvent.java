/*
 * One public fragment field, null until the sender assigns it.
 */
package events;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 让主页面打开一个页面
 */
public class StartPageEvent {
    public SupportFragment fragment;
}
