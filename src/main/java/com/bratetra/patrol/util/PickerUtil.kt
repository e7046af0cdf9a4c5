/*
 * Lets the user pick a date, a time or one string from a list for a TextView, hiding the soft
 * keyboard before each picker opens. Date and time pickers pass the chosen Date and the view to
 * the caller's listener. List pickers preselect the entry equal to the view's current text, then
 * either write the choice back into the view or hand it to a listener. Because isNative is the
 * constant true, the public list methods always open an AlertDialog and the custom picker paths
 * are not reached.
 */
package com.bratetra.patrol.util

import android.app.AlertDialog
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bratetra.patrol.entity.DicBean
import com.xuexiang.xui.utils.KeyboardUtils
import toast.ToastUtil
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

object PickerUtil {

    //为true时使用系统对话框，否则使用自定义选择器
    private const val isNative = true

    /**
     * Picker type flags run year, month, day, hour, minute, second, so this shows only year and
     * month; the calendar sets where the wheels start.
     */
    fun showDatePicker(view: TextView, calendar: Calendar, callback: OnSelectListener<Date>) {
        val pvDate = TimePickerBuilder(view.context, OnTimeSelectListener { date, _ ->
            callback.onSelect(date, view)
        })
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .build()
        pvDate.setDate(calendar)
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(view)
        pvDate.show()
    }

    /**
     * Shows year through minute without seconds; the selected Date goes to the listener together
     * with the view.
     */
    fun showTimePicker(view: TextView, calendar: Calendar, callback: OnSelectListener<Date>) {
        val pvDate = TimePickerBuilder(view.context, OnTimeSelectListener { date, _ ->
            callback.onSelect(date, view)
        })
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .build()
        pvDate.setDate(calendar)
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(view)
        pvDate.show()
    }

    /**
     * Labels from the dictionary beans are shown, and the chosen label, not the bean, is written
     * into the view.
     */
    fun showDicPicker(view: TextView, dicBeans: List<DicBean>?) {
        if (isNative) {
            showDicDialogNative(view, dicBeans)
        } else {
            showDicDialogCustom(view, dicBeans)
        }
    }

    fun showSimplePicker(view: TextView, list: List<String>) {
        if (isNative) {
            showSingleDialogNative(view, list)
        } else {
            showSingleDialogCustom(view, list)
        }
    }

    /**
     * Unlike the two-argument form, this leaves the view's text alone and only passes the chosen
     * string and the view to the listener.
     */
    fun showSimplePicker(
        view: TextView,
        list: List<String>,
        onSelectListener: OnSelectListener<String>
    ) {
        if (isNative) {
            showSingleDialogNative(view, list, onSelectListener)
        } else {
            showSingleDialogCustom(view, list, onSelectListener)
        }
    }

    private fun showSingleDialogCustom(view: TextView, list: List<String>) {
        val pvOptions = OptionsPickerBuilder(view.context, OnOptionsSelectListener { options1, _, _, _ ->
            val tx: String = list[options1]
            view.text = tx
        }).build<String>()
        pvOptions.setPicker(list)
        // indexOf gives the first match, so with duplicate entries the first is preselected; -1
        // means the text is not in the list and the default selection stays.
        val itemPosition = list.indexOf(view.text.toString())
        if (itemPosition >= 0) {
            pvOptions.setSelectOptions(itemPosition)
        }
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(view)
        pvOptions.show()
    }

    private fun showSingleDialogNative(view: TextView, list: List<String>) {
        // For list [A, B, C] and view text B this is 1, so B shows checked; text not in the list
        // gives -1, which AlertDialog treats as nothing checked.
        val itemPosition = list.indexOf(view.text.toString())
        val builder = AlertDialog.Builder(view.context)
        builder.setSingleChoiceItems(
            list.toTypedArray(),
            itemPosition
        ) { dialog, which ->
            val tx = list.get(which)//点击 item 的位置
            view.text = tx
            // Dismissing here makes a single tap both choose and close, as the dialog has no
            // buttons.
            dialog.dismiss()
        }
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(view)
        builder.show()
    }

    private fun showSingleDialogCustom(
        view: TextView,
        list: List<String>,
        onSelectListener: OnSelectListener<String>
    ) {
        val pvOptions = OptionsPickerBuilder(
            view.context,
            OnOptionsSelectListener { options1, option2, options3, v -> onSelectListener.onSelect(list[options1], view) }).build<String>()
        pvOptions.setPicker(list)
        val itemPosition = list.indexOf(view.text.toString())
        if (itemPosition >= 0) {
            pvOptions.setSelectOptions(itemPosition)
        }
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(view)
        pvOptions.show()
    }

    private fun showSingleDialogNative(
        view: TextView,
        list: List<String>,
        onSelectListener: OnSelectListener<String>
    ) {
        val itemPosition = list.indexOf(view.text.toString())
        val builder = AlertDialog.Builder(view.context)
        builder.setSingleChoiceItems(
            list.toTypedArray(),
            itemPosition
        ) { dialog, which ->
            onSelectListener.onSelect(list[which], view)
            dialog.dismiss()
        }
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(view)
        builder.show()
    }

    private fun showDicDialogCustom(view: TextView, dicBeans: List<DicBean>?) {
        // The null branch returns, so the if-expression's value always comes from the else branch;
        // a null list only shows a toast and no picker.
        val pvOptions = if (dicBeans == null) {
            ToastUtil.show("无字典数据")
            return
        } else {
            val list = ArrayList<String>()
            for (bean in dicBeans) {
                list += bean.dictLabel
            }
            val pvOptions = OptionsPickerBuilder(view.context,
                { options1, option2, options3, v ->
                    view.text = list[options1]
                }).build<String>()
            pvOptions.setPicker(list)
            val itemPosition = list.indexOf(view.text.toString())
            if (itemPosition >= 0) {
                pvOptions.setSelectOptions(itemPosition)
            }
            pvOptions
        }
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(view)
        pvOptions.show()
    }

    private fun showDicDialogNative(view: TextView, dicBeans: List<DicBean>?) {
        // A null list only shows a toast and returns; an empty list still opens a dialog with no
        // items.
        val builder = if (dicBeans == null) {
            ToastUtil.show("无字典数据")
            return
        } else {
            val list = ArrayList<String>()
            for (bean in dicBeans) {
                list += bean.dictLabel
            }
            val itemPosition = list.indexOf(view.text.toString())
            val builder = AlertDialog.Builder(view.context)
            builder.setSingleChoiceItems(
                list.toTypedArray(),
                itemPosition
            ) { dialog, which ->
                view.text = list.get(which)
                dialog.dismiss()
            }
            builder
        }
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(view)
        builder.show()
    }

    /**
     * Receives the selected value along with the TextView the picker was opened from, so one
     * listener can serve several fields.
     */
    interface OnSelectListener<T> {
        fun onSelect(t: T, view: TextView)
    }
}
