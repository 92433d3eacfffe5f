/*
 * Draws a scanning overlay: a translucent black layer over the whole view, a clear rectangular
 * window cut out of it, and white brackets at the window's four corners. The overlay is rendered
 * once into a view-sized bitmap in onSizeChanged, and onDraw only copies that bitmap, so the frame
 * is rebuilt only when the size changes.
 */
package jp.co.caltaza.apay.fjsdk.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class FinderVIew : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * Built by onSizeChanged; onDraw relies on it having run first.
     */
    lateinit var bitmap: Bitmap
    /**
     * Shared by every drawing step and reset before each one, because each step sets a different
     * mode, color or stroke.
     */
    val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.reset()
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)

        // For a view 1000 wide and 2000 tall: unit is 900, the window spans x 50 to 950, and y
        // runs from 800 - 225 = 575 to 575 + 540 = 1115. That gives a 900 by 540 window, centered
        // horizontally, whose top sits a quarter unit above 40% of the height.
        val unit = width * 0.9f
        val rect = RectF(
            width * 0.5f - unit * 0.5f,
            height * 0.4f - unit * 0.5f * 0.5f,
            width * 0.5f + unit * 0.5f,
            height * 0.4f - unit * 0.5f * 0.5f + unit * 0.6f
        )

        // 全面を暗くする
        paint.reset()
        // SRC writes the pixel as given instead of blending, so black at alpha 150 of 255 lands
        // directly in the empty bitmap.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        paint.color = Color.BLACK
        paint.alpha = 150
        bitmapCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        // 枠を消す
        paint.reset()
        // SRC at alpha 0 overwrites the dark pixels with full transparency, which cuts the window
        // open; normal blending would leave them dark.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        paint.alpha = 0
        bitmapCanvas.drawRect(rect, paint)

        // 枠を描く
        val lineLength = unit * 0.07f
        val lineWidth = unit * 0.02f
        // Half the stroke width. Lines along an edge are inset by this much so the stroke stays
        // inside the window: a unit of 900 gives a stroke of 18, an inset of 9 and corner arms 63
        // long.
        val offset = lineWidth * 0.5f
        paint.reset()
        paint.strokeWidth = lineWidth
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE

        // 左上角
        bitmapCanvas.drawLine(rect.left, rect.top + offset,           rect.left + lineLength, rect.top + offset, paint)
        bitmapCanvas.drawLine(rect.left + offset, rect.top,           rect.left + offset, rect.top + lineLength, paint)

        // 左下角
        bitmapCanvas.drawLine(rect.left, rect.bottom - offset,        rect.left + lineLength, rect.bottom - offset, paint)
        bitmapCanvas.drawLine(rect.left + offset, rect.bottom,        rect.left + offset, rect.bottom - lineLength, paint)

        // 右上角
        bitmapCanvas.drawLine(rect.right, rect.top + offset,          rect.right - lineLength, rect.top + offset, paint)
        bitmapCanvas.drawLine(rect.right - offset, rect.top,          rect.right - offset, rect.top + lineLength, paint)

        // 右下角
        bitmapCanvas.drawLine(rect.right, rect.bottom - offset,       rect.right - lineLength, rect.bottom - offset, paint)
        bitmapCanvas.drawLine(rect.right - offset, rect.bottom,       rect.right - offset, rect.bottom - lineLength, paint)
    }
}
