// Stand-in for the Fragmentation library (me.yokeyword): the transition a screen asks for; this stand-in runs its transactions unanimated.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
