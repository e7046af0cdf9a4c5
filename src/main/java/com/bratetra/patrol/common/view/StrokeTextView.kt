/*
 * Draws outlined text by keeping a second text view that is never attached to a parent and whose
 * paint only strokes the glyphs. That view is drawn onto this view's canvas before the normal
 * text. Each constructor builds the inner view from the same arguments, so it reads the same XML
 * attributes, and then styles its paint. Measuring copies the current text into it and layout
 * gives it the same bounds. The public setters forward size, font, colour and stroke width to it.
 */
package com.bratetra.patrol.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

/**
 * 描边TextView
 */
class StrokeTextView : AppCompatTextView {

    /**
     * 描边TextView
     */
    private val outlineTextView: AppCompatTextView

    /**
     * 描边颜色
     */
    private var outlineColor: String = "#FFEECB"

    constructor(context: Context) : super(context) {
        outlineTextView = AppCompatTextView(context)
        initOutlinePaint()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        outlineTextView = AppCompatTextView(context, attrs)
        initOutlinePaint()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        outlineTextView = AppCompatTextView(context, attrs, defStyleAttr)
        initOutlinePaint()
    }


    private fun initOutlinePaint() {
        with(outlineTextView) {
            val paint: TextPaint = this.paint
            //设置描边宽度
            paint.strokeWidth = 5f
            //对文字只描边
            paint.style = Paint.Style.STROKE
            //设置描边颜色
            setTextColor(Color.parseColor(outlineColor))
            // The gravity is copied only once, at construction, and later gravity changes on this
            // view are not passed to the inner view.
            gravity = this@StrokeTextView.gravity
        }
    }

    /**
     * The outline is drawn first so that the normal fill from super.onDraw covers the inner half
     * of the stroke, which leaves only the outer edge visible.
     */
    override fun onDraw(canvas: Canvas) {
        //绘制描边文本
        outlineTextView.draw(canvas)
        //绘制正常文本框
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The inner view gets the same size as this view, so its text wraps and aligns the same
        // way as the fill.
        outlineTextView.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The text is synced here rather than in setText, so the outline catches up on the next
        // measure, and a change schedules a redraw.
        if (outlineTextView.text == null || outlineTextView.text != text) {
            outlineTextView.text = text
            postInvalidate()
        }
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        outlineTextView.layoutParams = params
    }

    fun setOutLineColor(colorString: String) {
        this.outlineColor = colorString
        // The string is parsed at once, so an invalid colour string makes Color.parseColor throw
        // IllegalArgumentException.
        outlineTextView.setTextColor(Color.parseColor(colorString))
    }

    fun setOutLineTextViewFont(typeface: Typeface) {
        this.outlineTextView.typeface = typeface
    }

    fun setStrokeWidth(width: Float) {
        with(outlineTextView) {
            // Nothing here invalidates the view, so the new width shows only on the next draw.
            paint.strokeWidth = width
        }

    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        // The size is forwarded so the outline glyphs stay the same size as the fill.
        outlineTextView.textSize = size
    }
}
