/*
 * Full-screen bottom popup offering photo, video or cancel. Every tap handled in onClick ends in
 * an animated dismiss; photo and video first report type 0 or 1 to the listener set through
 * setOnItemClickListener. dismiss slides the root layout out and closes the window when the
 * animation ends; the dismissing flag blocks repeat calls until then, and showAsDropDown clears
 * it.
 */
package ui.picker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import uni.UNI9AFA6E4.R;

public class CameraPopup extends PopupWindow implements View.OnClickListener {
    public OnPhotoSelectListener listener;
    public boolean dismissing = false;
    public Animation showAnimation, dismissAnimation;
    public LinearLayout rootLayout;
    public FrameLayout contentFrame;
    public TextView photoView, cancelView, videoView;

    public CameraPopup(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.picture_camera_pop_layout, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A ColorDrawable with no color is fully transparent, so the backdrop shows nothing.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable());
        setContentView(contentView);
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.pic_up_in);
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.pic_down_out);
        rootLayout = (LinearLayout) contentView.findViewById(R.id.ll_root);
        contentFrame = (FrameLayout) contentView.findViewById(R.id.fl_content);
        photoView = (TextView) contentView.findViewById(R.id.picture_tv_photo);
        cancelView = (TextView) contentView.findViewById(R.id.picture_tv_cancel);
        videoView = (TextView) contentView.findViewById(R.id.picture_tv_video);
        videoView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        photoView.setOnClickListener(this);
        // Taps on the content frame match no button id and fall through to the animated dismiss.
        contentFrame.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        if (dismissing)
            return;
        dismissing = true;
        rootLayout.startAnimation(dismissAnimation);
        dismiss();
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissing = false;
                // On API 16 and below the close is posted through postDismiss rather than run
                // inside the callback.
                if (Build.VERSION.SDK_INT <= 16) {
                    postDismiss();
                } else {
                    CameraPopup.super.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public final void postDismiss() {
        // Binds to the calling thread's looper, here the one running the animation callback.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                CameraPopup.super.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With a listener, photo reports 0 and closes the window at once without animation; with
        // none, the tap only leads to the animated dismiss below.
        if (id == R.id.picture_tv_photo) {
            if (listener != null) {
                listener.onTypeSelected(0);
                super.dismiss();
            }
        }
        if (id == R.id.picture_tv_video) {
            if (listener != null) {
                listener.onTypeSelected(1);
                super.dismiss();
            }
        }
        // Runs for every click, including cancel and the content frame, after any selection above.
        dismiss();
    }

    public void setOnItemClickListener(OnPhotoSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and above the popup uses bottom gravity with the anchor's screen x and
                // its top plus height as y: an anchor at (40, 500) that is 100 px tall gives
                // offsets (40, 600). Older versions use (0, 0).
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                showAtLocation(anchor, Gravity.BOTTOM,
                        location[0], location[1] + anchor.getHeight());
            } else {
                showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            }
            // Reset on each show so the next dismiss is not skipped.
            dismissing = false;
            rootLayout.startAnimation(showAnimation);
        } catch (Exception e) {
            // Errors while showing are printed and swallowed.
            e.printStackTrace();
        }
    }

    /**
     * Receives 0 for photo and 1 for video.
     */
    public interface OnPhotoSelectListener {
        void onTypeSelected(int type);
    }
}
