// Stand-in for Fragmentation (fragmentationx 1.x, not served here): the horizontal animator; this
// stand-in ships no animation resources, so it keeps ids of 0 and transactions do not animate.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(0, 0, 0, 0);
    }
}
