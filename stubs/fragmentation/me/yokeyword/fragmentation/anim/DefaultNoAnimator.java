// Stand-in for Fragmentation (fragmentationx 1.x, not served here): the animator without
// animations, all ids 0.
package me.yokeyword.fragmentation.anim;

public class DefaultNoAnimator extends FragmentAnimator {
    public DefaultNoAnimator() {
        super(0, 0, 0, 0);
    }
}
