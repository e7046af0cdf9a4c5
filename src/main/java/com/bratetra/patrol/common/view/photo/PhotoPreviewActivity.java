/*
 * Shows a full-screen, swipeable preview of pictures passed in the launching intent as a JSON list
 * of paths, opening at the given index. onCreate parses the extras before inflating the layout.
 * initViews then builds the pager and must run before initListeners, which uses the background
 * layout and back button that initViews looks up. Each page is a zoomable PhotoView loaded with
 * Glide from a local file, a full URL or the server's image endpoint.
 */
package com.bratetra.patrol.common.view.photo;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.customview.widget.ViewDragHelper;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.patrol.util.StatusBarUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.photoview.PhotoView;
import com.bratetra.patrol.util.GsonUtil;

import app.config.ServerUrls;

import app.log.Logger;

import toast.ToastUtil;

import java.io.File;
import java.util.List;

import uni.UNI9AFA6E4.R;

public class PhotoPreviewActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public ImageView backButton;
    public int selectPosition;
    /**
     * Parsed from the "picture" extra; the adapter treats null as zero pages.
     */
    public List<String> pictures;
    public FrameLayout bgLayout;
    public ViewDragHelper touchHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(getWindow());
        String picturesStr = getIntent().getStringExtra("picture");
        selectPosition = getIntent().getIntExtra("selectPosition", 0);
        pictures = GsonUtil.json2List(picturesStr, String.class);
        setContentView(R.layout.photo_preview_activity);
        initViews();
        initListeners();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initListeners() {
        bgLayout.setOnTouchListener((view, motionEvent) -> onTouch(view, motionEvent));
        touchHelper = ViewDragHelper.create(bgLayout, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Lets any child of the background layout be captured for dragging.
                return true;
            }
        });
        backButton.setOnClickListener(view -> onBackClick(view));
    }

    private boolean onTouch(View view, MotionEvent event) {
        // Every touch on the background goes to touchHelper and is consumed by returning true.
        touchHelper.processTouchEvent(event);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void initViews() {
        viewPager = findViewById(R.id.vp_pic_content);
        PhotoAdapter photoAdapter = new PhotoAdapter(pictures);
        viewPager.setAdapter(photoAdapter);
        // Set after the adapter so that the index refers to an existing page.
        viewPager.setCurrentItem(selectPosition);
        bgLayout = findViewById(R.id.fl_pic_bg);
        backButton = findViewById(R.id.iv_photo_back);
    }

    public static class PhotoAdapter extends PagerAdapter {
        public final List<String> paths;

        public PhotoAdapter(List<String> picturePaths) {
            this.paths = picturePaths;
        }

        @Override
        public int getCount() {
            // A null list from JSON parsing yields an empty pager instead of a crash.
            if (paths == null) {
                return 0;
            }
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the PhotoView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView imageView = new PhotoView(container.getContext());
            String path = paths.get(position);

            Logger.log("preview:"+path);
            try {
                //显示照片
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                // Images are not cached on disk, so every load reads the source again.
                File file = new File(path);
                // Existing local files load with a thumbnail at 20% size, shown while the full
                // image decodes.
                if (file.exists()) {
                    Glide.with(container).load(path).apply(options).thumbnail(0.2f).into(imageView);
                } else {
                    if (path.startsWith("http://") || path.startsWith("https://")) {
                        Glide.with(container.getContext()).load(path).apply(options).into(imageView);
                    } else {
                        // Any other path is treated as a server-side path and appended to the
                        // image endpoint with '/' kept literal, e.g. "a b/c.jpg" becomes
                        // "a%20b/c.jpg".
                        Glide.with(container.getContext()).load(ServerUrls.buildServerUrl(container.getContext(), "/patrol/file/getImage?path=") + Uri.encode(path, "/")).apply(options).into(imageView);
                    }
                }
            } catch (Exception e){
                // On failure a toast is shown, but the empty PhotoView is still added and returned
                // so the pager stays consistent.
                ToastUtil.show("不支持预览非图片文件");
            }

            // -1 is MATCH_PARENT for both width and height.
            container.addView(imageView, -1, -1);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page created by instantiateItem when the pager drops it.
            container.removeView((View) object);
        }
    }
}
