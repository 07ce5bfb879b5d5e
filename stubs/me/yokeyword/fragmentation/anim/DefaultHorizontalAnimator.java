// Stand-in for the Fragmentation library (me.yokeyword): the sideways transition (transactions run unanimated here).
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
