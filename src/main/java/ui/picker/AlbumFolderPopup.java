/*
 * Full-screen drop-down listing media folders, whose list slides in and out by animation while the
 * title's arrow icon flips to match. The constructor inflates the layout and initViews wires the
 * RecyclerView, so folders, selection and item clicks all go through the adapter.
 * updateSelectedCount recomputes each folder's number of picked items by matching paths. dismiss
 * plays the out animation and closes the window only when it ends, with the dismissing flag
 * blocking repeat closes until then; showAsDropDown clears that flag.
 */
package ui.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import adapter.FolderAdapter;

import app.decoration.DividerItemDecoration;

import uni.UNI9AFA6E4.R;

import java.util.List;

import app.ui.util.DensityUtils;
import app.ui.util.ResourceUtils;
import tools.TextViewHelper;

public class AlbumFolderPopup extends PopupWindow implements View.OnClickListener {
    public TextView titleView;
    public Context context;
    public boolean dismissing = false;
    public Drawable arrowUpDrawable, arrowDownDrawable;
    public Animation showAnimation, dismissAnimation;
    public LinearLayout rootLayout;
    public int selectedIndex;
    public RecyclerView folderList;
    public FolderAdapter folderAdapter;
    public View contentView;

    @Override
    public void dismiss() {
        // A second dismiss while the out animation runs returns here, so the window closes once,
        // from onAnimationEnd.
        if (dismissing)
            return;
        TextViewHelper.setDrawable(titleView, arrowDownDrawable, 2);
        dismissing = true;
        folderList.startAnimation(dismissAnimation);
        dismiss();
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissing = false;
                // On API 16 and below the real dismiss is posted to the thread's message queue
                // instead of running inside the animation callback.
                if (Build.VERSION.SDK_INT <= 16) {
                    postDismiss();
                } else {
                    AlbumFolderPopup.super.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * selectedIndex is only passed to the adapter in updateFolders, not here.
     */
    public AlbumFolderPopup(Context context, int selectedIndex) {
        super();
        this.context = context;
        this.selectedIndex = selectedIndex;
        contentView = LayoutInflater.from(context).inflate(R.layout.picture_window_folder, null);
        setContentView(contentView);
        // Starts at full screen size; on API 24 and above showAsDropDown shrinks the height to fit
        // below the anchor.
        setWidth(DensityUtils.getScreenWidth(context));
        setHeight(DensityUtils.getScreenHeight(context));
        setAnimationStyle(R.style.Picture_WindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Alpha 123 of 255 gives a roughly half-transparent black backdrop around the list.
        setBackgroundDrawable(new ColorDrawable(Color.argb(123, 0, 0, 0)));
        arrowUpDrawable = ResourceUtils.getDrawable(context, R.drawable.picture_arrow_up_icon);
        arrowDownDrawable = ResourceUtils.getDrawable(context, R.drawable.picture_arrow_down_icon);
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.pic_photo_album_show);
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.pic_photo_album_dismiss);
        initViews();
    }

    public void updateFolders(List<LocalMediaFolder> folders) {
        folderAdapter.setSelectedIndex(selectedIndex);
        folderAdapter.setFolders(folders);
    }

    public final void postDismiss() {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one, as the animation callback does.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                AlbumFolderPopup.super.dismiss();
            }
        });
    }

    public void initViews() {
        rootLayout = (LinearLayout) contentView.findViewById(R.id.id_ll_root);
        folderAdapter = new FolderAdapter(context);
        folderList = (RecyclerView) contentView.findViewById(R.id.folder_list);
        // The list takes 60% of the screen height; a 2000 px screen gives 1200 px.
        folderList.getLayoutParams().height = (int) (DensityUtils.getScreenHeight(context) * 0.6);
        folderList.addItemDecoration(new DividerItemDecoration(
                context, 0, DensityUtils.dp2px(context, 0),
                ContextCompat.getColor(context, R.color.picture_transparent)));
        folderList.setLayoutManager(new LinearLayoutManager(context));
        folderList.setAdapter(folderAdapter);
        // Taps on the root around the list close the popup with animation through onClick.
        rootLayout.setOnClickListener(this);
    }

    /**
     * 设置选中状态
     */
    public void updateSelectedCount(List<LocalMedia> selectImages) {
        try {
            // Every count is reset to 0 first, so a folder with no picked items ends at 0 even
            // though setCheckedNum is only called on a match.
            List<LocalMediaFolder> folders = folderAdapter.getFolders();
            for (LocalMediaFolder folder : folders) {
                folder.setCheckedNum(0);
            }
            if (selectImages.size() > 0) {
                for (LocalMediaFolder folder : folders) {
                    int num = 0;
                    List<LocalMedia> images = folder.getData();
                    for (LocalMedia media : images) {
                        String path = media.getPath();
                        // Adds one per matching pair: a folder holding 3 of the selected paths
                        // ends with 3, and a path listed twice in selectImages counts twice.
                        for (LocalMedia image : selectImages) {
                            if (path.equals(image.getPath())) {
                                num++;
                                folder.setCheckedNum(num);
                            }
                        }
                    }
                }
            }
            folderAdapter.setFolders(folders);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_ll_root) {
            dismiss();
        }
    }

    public void setOnItemClickListener(FolderAdapter.OnItemClickListener onItemClickListener) {
        folderAdapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                // Height becomes the display height below the anchor's visible bottom: a 2000 px
                // display with the anchor bottom at 300 gives 1700.
                int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                setHeight(h);
            }
            super.showAsDropDown(anchor);
            // Reset on each show so dismiss is not skipped for this showing.
            dismissing = false;
            folderList.startAnimation(showAnimation);
            TextViewHelper.setDrawable(titleView, arrowUpDrawable, 2);
        } catch (Exception e) {
            // Failures while showing are printed and swallowed, and the popup may not appear.
            e.printStackTrace();
        }
    }
}
