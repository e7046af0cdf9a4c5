/*
 * Builds and shows MaterialDialog prompts with the launcher icon and a fixed title, in three
 * variants: one the user can only close by confirming, one with a cancel button, and one with just
 * an OK button and no callback. In the variants that take a callback, OK first dismisses the
 * dialog and then calls confirm; a null callback just closes it.
 */
package com.bratetra.patrol.util

import android.content.Context
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import uni.UNI9AFA6E4.R

object DialogUtil {
    fun showForceDialog(context: Context, msg: String, callback: DialogCallback?) {
        MaterialDialog.Builder(context)
            .iconRes(R.mipmap.ic_launcher)
            .limitIconToDefaultSize()
            .title("提示")
            .content(msg)
            .positiveText("确定")
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .onPositive { dialog, which ->
                dialog.dismiss()
                callback?.confirm()
            }
            .show()
    }

    /**
     * The cancel button only dismisses, so confirm runs only when OK is pressed.
     */
    fun showDialog(context: Context, msg: String, callback: DialogCallback?) {
        MaterialDialog.Builder(context)
            .iconRes(R.mipmap.ic_launcher)
            .limitIconToDefaultSize()
            .title("提示")
            .content(msg)
            .positiveText("确定")
            .onPositive { dialog, which ->
                dialog.dismiss()
                callback?.confirm()
            }
            .negativeText(R.string.cancel)
            .onNegative { dialog, which -> dialog.dismiss() }
            .show()
    }

    fun showSimpleDialog(context: Context, msg: String){
        MaterialDialog.Builder(context)
            .iconRes(R.mipmap.ic_launcher)
            .limitIconToDefaultSize()
            .title("提示")
            .content(msg)
            .positiveText("确定")
            .onPositive { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    interface DialogCallback{
        fun confirm()
    }
}
