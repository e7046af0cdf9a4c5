// Stand-in for Fragmentation (fragmentationx 1.x, not served here): an AppCompatActivity keeping
// a back stack of fragments in one container with FragmentManager add/hide/show/remove
// transactions. Back asks the visible top fragment (its visible child first) before popping.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {
    static final int NO_REQUEST = Integer.MIN_VALUE;
    private static final String KEY_CONTAINER = "fragmentation:container";

    private final List<Fragment> stack = new ArrayList<>();
    private int containerId;
    private FragmentAnimator fragmentAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The FragmentManager restored the fragments in the order they were added.
            containerId = savedInstanceState.getInt(KEY_CONTAINER);
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (containerId != 0 && fragment.getId() == containerId) {
                    stack.add(fragment);
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER, containerId);
    }

    /** Makes toFragment the only fragment of the stack, shown in containerId. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment root = asFragment(toFragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : stack) {
            transaction.remove(fragment);
        }
        stack.clear();
        this.containerId = containerId;
        transaction.add(containerId, root, root.getClass().getName());
        stack.add(root);
        transaction.commitAllowingStateLoss();
    }

    public void start(ISupportFragment toFragment) {
        startFrom(null, toFragment, NO_REQUEST, false);
    }

    /** Starts toFragment and removes the current top fragment. */
    public void startWithPop(ISupportFragment toFragment) {
        startFrom(top(), toFragment, NO_REQUEST, true);
    }

    /** Removes the top fragment and shows the one below; the root is never popped. */
    public void pop() {
        if (stack.size() < 2) {
            return;
        }
        Fragment top = stack.remove(stack.size() - 1);
        Fragment previous = top();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(animatorOf(previous).getPopEnter(), animatorOf(top).getPopExit());
        transaction.remove(top);
        transaction.show(previous);
        transaction.runOnCommit(() -> deliverResult(top));
        transaction.commitAllowingStateLoss();
    }

    /** Pops every fragment above the topmost one of exactly this class (and that one too if asked). */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        int index = -1;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).getClass() == targetFragmentClass) {
                index = i;
                break;
            }
        }
        int keep = includeTargetFragment ? index : index + 1;
        if (index < 0 || keep >= stack.size()) {
            return;
        }
        List<Fragment> removed = new ArrayList<>(stack.subList(keep, stack.size()));
        stack.subList(keep, stack.size()).clear();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : removed) {
            transaction.remove(fragment);
        }
        Fragment top = top();
        if (top != null) {
            transaction.show(top);
        }
        transaction.runOnCommit(() -> {
            for (int i = removed.size() - 1; i >= 0; i--) {
                deliverResult(removed.get(i));
            }
        });
        transaction.commitAllowingStateLoss();
    }

    public ISupportFragment getTopFragment() {
        Fragment top = top();
        return top instanceof ISupportFragment ? (ISupportFragment) top : null;
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).getClass() == fragmentClass) {
                return (T) stack.get(i);
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        Fragment top = top();
        if (top != null && dispatchBack(top)) {
            return;
        }
        onBackPressedSupport();
    }

    /** Back once the fragments declined it: pops, or finishes the activity at the root. */
    public void onBackPressedSupport() {
        if (stack.size() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }

    FragmentAnimator currentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = onCreateFragmentAnimator();
        }
        return fragmentAnimator;
    }

    /**
     * Pushes toFragment above the current top and hides that one. from (or, for a child fragment,
     * its ancestor on the stack) receives the result when requestCode is set, and is removed when
     * popFrom is true.
     */
    void startFrom(Fragment from, ISupportFragment toFragment, int requestCode, boolean popFrom) {
        if (containerId == 0) {
            throw new IllegalStateException("loadRootFragment must be called before start");
        }
        Fragment to = asFragment(toFragment);
        Fragment top = top();
        Fragment popped = popFrom ? stackEntryOf(from) : null;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentAnimator enter = animatorOf(to);
        FragmentAnimator exit = top != null ? animatorOf(top) : enter;
        transaction.setCustomAnimations(enter.getEnter(), exit.getExit());
        transaction.add(containerId, to, to.getClass().getName());
        if (popped != null) {
            transaction.remove(popped);
            stack.remove(popped);
        }
        if (top != null && top != popped) {
            transaction.hide(top);
        }
        if (requestCode != NO_REQUEST && from != null && to instanceof SupportFragment) {
            ((SupportFragment) to).setResultRecord(from, requestCode);
        }
        stack.add(to);
        transaction.commitAllowingStateLoss();
    }

    /** The stack entry directly below fragment (or below its ancestor on the stack). */
    Fragment fragmentBelow(Fragment fragment) {
        int index = stack.indexOf(stackEntryOf(fragment));
        return index > 0 ? stack.get(index - 1) : null;
    }

    private Fragment top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private Fragment stackEntryOf(Fragment fragment) {
        while (fragment != null && !stack.contains(fragment)) {
            fragment = fragment.getParentFragment();
        }
        return fragment;
    }

    private FragmentAnimator animatorOf(Fragment fragment) {
        FragmentAnimator animator = fragment instanceof SupportFragment
                ? ((SupportFragment) fragment).currentAnimator() : null;
        return animator != null ? animator : currentAnimator();
    }

    private void deliverResult(Fragment popped) {
        if (popped instanceof SupportFragment) {
            ((SupportFragment) popped).deliverResult();
        }
    }

    /** Asks the visible child chain first, deepest child first, then fragment itself. */
    private static boolean dispatchBack(Fragment fragment) {
        if (fragment.isAdded()) {
            List<Fragment> children = fragment.getChildFragmentManager().getFragments();
            for (int i = children.size() - 1; i >= 0; i--) {
                Fragment child = children.get(i);
                if (child instanceof ISupportFragment && child.isResumed() && !child.isHidden()
                        && child.getUserVisibleHint()) {
                    if (dispatchBack(child)) {
                        return true;
                    }
                    break;
                }
            }
        }
        return fragment instanceof ISupportFragment && ((ISupportFragment) fragment).onBackPressedSupport();
    }

    private static Fragment asFragment(ISupportFragment fragment) {
        if (!(fragment instanceof Fragment)) {
            throw new IllegalArgumentException("ISupportFragment must be a Fragment");
        }
        return (Fragment) fragment;
    }
}
