/*
 * Static fields hold popup defaults (colours, animation duration, gap, background size and a touch
 * point), most of them behind getters. The nested Builder collects settings into a single
 * PopupInfo and hands it to popup views. Callers create a Builder, chain setType, atView or
 * setPopupMax, then finish with applyTo, attachList or buildAttachList. Each finisher sets
 * popupType and assigns the config to the view's popupInfo. Every view a builder finishes receives
 * the same PopupInfo object, so later setter calls on that builder also change views it has
 * already built.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class PopupConfig {


    /**
     * These are public mutable statics, so any code may reassign them, and the getters return
     * whatever value is current.
     */
    public static int darkBgColor = Color.parseColor("#121212");
    public static int animDuration = 300;
    public static int shadowColor = Color.parseColor("#55000000");
    public static int gap = 0;
    public static int maskColor = Color.parseColor("#7F000000");
    public static int bgWidth = 0;
    public static int bgHeight = 0;
    public static PointF touchPoint = null;


    public static int getAnimDuration() {
        return animDuration;
    }

    public static int getGap() {
        return gap;
    }

    public static int getDarkBgColor() {
        return darkBgColor;
    }

    public static int getMaskColor() {
        return maskColor;
    }

    public static int getShadowColor() {
        return shadowColor;
    }


    public static class Builder {
        /**
         * Being final fixes only the reference; the setters below keep changing the object it
         * points to.
         */
        public final PopupInfo config = new PopupInfo();
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置弹窗的类型
         */
        public Builder setType(PopupType type) {
            config.popupType = type;
            return this;
        }


        /**
         * 设置弹窗 View 依附的目标 View
         */
        public Builder atView(View targetView) {
            config.atView = targetView;
            return this;
        }


        /**
         * 设置弹窗最大宽度（像素）
         */
        public Builder setPopupMax(int maxCount) {
            // The value is stored in maxWidth.
            config.maxWidth = maxCount;
            return this;
        }

        /**
         * 按弹窗的具体类型设置类型，并把当前配置交给弹窗
         */
        public BasePopupView applyTo(BasePopupView popupView) {
            // The checks run in order and the first match wins. A view of none of these types
            // keeps whatever popupType was set earlier, for example by an explicit setType call.
            if (popupView instanceof CenterPopupView) {
                setType(PopupType.Center);
            } else if (popupView instanceof BottomPopupView) {
                setType(PopupType.Bottom);
            } else if (popupView instanceof AttachPopupView) {
                setType(PopupType.AttachView);
            } else if (popupView instanceof ImageViewerPopupView) {
                setType(PopupType.ImageViewer);
            } else if (popupView instanceof PositionPopupView) {
                setType(PopupType.Position);
            }
            // Replaces any popupInfo the view already had with this builder's config.
            popupView.popupInfo = config;
            return popupView;
        }

        /**
         * 创建依附于某个 View 的列表选择对话框，并把当前配置交给它
         */
        public AttachListPopupView buildAttachList(String[] itemTextArray, int[] iconResIds, OnSelectListener selecter, int offsetX, int offsetY, int bindItemLayoutId) {
            // The type is set before the view is built, so the config already says AttachView when
            // it is assigned below.
            setType(PopupType.AttachView);
            AttachListPopupView popupView = new AttachListPopupView(context, offsetX, offsetY)
                    .setStringData(itemTextArray, iconResIds)
                    .setContentGravity(bindItemLayoutId)
                    .setOnSelectListener(selecter);
            popupView.popupInfo = config;
            return popupView;
        }

        /**
         * 基于依附某个View的列表选择对话框
         */
        public AttachListPopupView attachList(String[] itemTextArray, int[] iconResIds, OnSelectListener selecter) {
            // Passes zero offsets and 17 as the last argument, which buildAttachList hands to
            // setContentGravity.
            return buildAttachList(itemTextArray, iconResIds, selecter, 0, 0, 17);
        }

    }


}
