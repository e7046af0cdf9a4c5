// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): a popup is a full-window overlay shown
// in its own dialog, with the content (the impl layout) inside; no animation.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    /** The window the popup is shown in; dismissing it directly closes the window only. */
    public FullScreenDialog dialog;
    private final ContentFrame content;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        content = new ContentFrame(context);
        // Clicks on the content stay there; a click on the overlay around it dismisses.
        content.setClickable(true);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> dismiss());
    }

    /** Shows the popup when it has its settings and an open activity; onCreate runs on the first show. */
    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (popupInfo == null || showing || activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created && getImplLayoutId() > 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        placeContent(params);
        content.setLayoutParams(params);
        content.maxWidth = popupInfo.maxWidth;
        content.maxHeight = getMaxHeight();
        setBackgroundColor(shadowColor());
        if (dialog == null) {
            dialog = new FullScreenDialog(this);
        }
        showing = true;
        dialog.show();
        if (!created) {
            created = true;
            onCreate();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        onDismiss();
    }

    /** The box holding the popup's content, child of this overlay. */
    public View getPopupContentView() {
        return content;
    }

    /** Layout inflated into the content on the first show; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Tallest the content may be, in px; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the content sits in the window; centred unless a popup kind says otherwise. */
    void placeContent(LayoutParams params) {
    }

    int shadowColor() {
        return SHADOW_COLOR;
    }

    /** The dialog was closed without dismiss(): the popup can be shown again. */
    void onHostClosed() {
        showing = false;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A frame that keeps its children within a maximum width and height. */
    private static final class ContentFrame extends FrameLayout {
        int maxWidth;
        int maxHeight;

        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight));
        }

        private static int limit(int spec, int max) {
            if (max <= 0) {
                return spec;
            }
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
