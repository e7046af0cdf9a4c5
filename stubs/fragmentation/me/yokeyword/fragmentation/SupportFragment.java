// Stand-in for Fragmentation (fragmentationx 1.x, not served here): an androidx Fragment on the
// SupportActivity back stack. It tracks when it is really visible (resumed, not hidden, visible
// hint, visible parent) to call onLazyInitView once and onSupportVisible/Invisible, and carries
// the result of startForResult back to its starter when popped.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected SupportActivity _mActivity;

    private FragmentAnimator fragmentAnimator;
    private Bundle savedState;
    private boolean supportVisible;
    private boolean lazyInitDone;

    /**
     * The result record is kept in plain fields and is not saved with the instance state, so it is
     * lost when the fragment is recreated. The library keeps this record in the fragment's
     * arguments.
     */
    private Fragment resultTarget;
    private int requestCode;
    private int resultCode;
    private Bundle resultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This stub accepts only a SupportActivity host and throws IllegalStateException
        // otherwise. The library accepts any activity that implements its ISupportActivity
        // interface, and throws a RuntimeException naming the activity.
        if (!(context instanceof SupportActivity)) {
            throw new IllegalStateException(getClass().getName() + " must be hosted by a SupportActivity");
        }
        _mActivity = (SupportActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        setSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            updateSupportVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets its own lazy init.
        supportVisible = false;
        lazyInitDone = false;
    }

    public void start(ISupportFragment toFragment) {
        _mActivity.startFrom(this, toFragment, SupportActivity.NO_REQUEST, false);
    }

    /** Starts toFragment; when it is popped its setFragmentResult reaches this onFragmentResult. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        _mActivity.startFrom(this, toFragment, requestCode, false);
    }

    public void startWithPop(ISupportFragment toFragment) {
        _mActivity.startFrom(this, toFragment, SupportActivity.NO_REQUEST, true);
    }

    public void pop() {
        _mActivity.pop();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        _mActivity.popTo(targetFragmentClass, includeTargetFragment);
    }

    public ISupportFragment getTopFragment() {
        return _mActivity.getTopFragment();
    }

    public ISupportFragment getPreFragment() {
        Fragment below = _mActivity.fragmentBelow(this);
        return below instanceof ISupportFragment ? (ISupportFragment) below : null;
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return _mActivity.findFragment(fragmentClass);
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return supportVisible;
    }

    /** Back on this fragment; true consumes it, false lets the activity pop. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    /** The activity's animator unless overridden. */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return _mActivity != null ? _mActivity.currentAnimator() : null;
    }

    protected void hideSoftInput() {
        Activity host = getActivity();
        if (host == null) {
            return;
        }
        View focus = host.getCurrentFocus();
        IBinder token = getView() != null ? getView().getWindowToken() : null;
        if (token == null && focus != null) {
            token = focus.getWindowToken();
        }
        InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (token != null && imm != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    FragmentAnimator currentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = onCreateFragmentAnimator();
        }
        return fragmentAnimator;
    }

    void setResultRecord(Fragment target, int requestCode) {
        this.resultTarget = target;
        this.requestCode = requestCode;
        this.resultCode = 0;
        this.resultData = null;
    }

    /** Called once this fragment left the stack: hands its result to a starter still present. */
    void deliverResult() {
        Fragment target = resultTarget;
        resultTarget = null;
        if (target instanceof ISupportFragment && target.isAdded()) {
            ((ISupportFragment) target).onFragmentResult(requestCode, resultCode, resultData);
        }
    }

    private void updateSupportVisible() {
        setSupportVisible(isResumed() && !isHidden() && getUserVisibleHint() && parentVisible());
    }

    private boolean parentVisible() {
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof ISupportFragment) {
                return ((ISupportFragment) parent).isSupportVisible();
            }
            if (!parent.isResumed() || parent.isHidden() || !parent.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }

    private void setSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }
}
