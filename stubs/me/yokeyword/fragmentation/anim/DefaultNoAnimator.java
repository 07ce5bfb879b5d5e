// Stand-in for the Fragmentation library (me.yokeyword): no transition.
package me.yokeyword.fragmentation.anim;

public class DefaultNoAnimator extends FragmentAnimator {
}
