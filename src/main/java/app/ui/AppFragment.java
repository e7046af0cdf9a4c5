package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.config.MapState;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

import prefs.PreferenceHelper;

import toast.ToastUtil;

/**
 * The fragment base of the app's screens: BaseFragment with the host activity, the app's settings,
 * the shared map state and the view hooks the screens fill in.
 */
public abstract class AppFragment extends BaseFragment {

    /**
     * The app's default settings file, set on attach.
     */
    public PreferenceHelper prefs;

    /**
     * The same settings under the names some screens use.
     */
    public PreferenceHelper preferences;
    public PreferenceHelper Prefs;

    /**
     * The application's map state (appComponent) under the names some screens use.
     */
    public MapState mapState;
    public MapState mapHost;

    /**
     * The host activity, set on attach.
     */
    public Context context;
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        mContext = context;
        prefs = PreferenceHelper.getInstance(context);
        preferences = prefs;
        Prefs = prefs;
        mapState = appComponent;
        mapHost = appComponent;
    }

    /**
     * Runs once the views are bound, before onInitWidgets: the title bar, then the views.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initTitleBar();
        initViews();
    }

    public void initTitleBar() {
    }

    @Override
    public void onInitWidgets() {
    }

    public void initViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(savedInstanceState);
    }

    /**
     * Runs once the view is created and set as this fragment's view.
     */
    public void onViewReady(Bundle savedInstanceState) {
        initView(savedInstanceState);
        initViews(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public SupportActivity getHostActivity() {
        return _mActivity;
    }

    public SupportActivity getBaseActivity() {
        return _mActivity;
    }

    public SupportActivity getAttachedActivity() {
        return _mActivity;
    }

    /**
     * The map state the application shares with every screen.
     */
    public MapState getAppData() {
        return appComponent;
    }

    public void startFragment(ISupportFragment fragment) {
        start(fragment);
    }

    public void showToast(String message) {
        ToastUtil.show(message);
    }
}
