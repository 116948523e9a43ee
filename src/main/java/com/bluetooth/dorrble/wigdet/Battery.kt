/*
 * Draws a battery icon whose fill follows setPercentValue and is redrawn on each change.
 */
package com.bluetooth.dorrble.wigdet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A battery outline, filled from the left to the level set with setPercentValue (0 to 100). */
class Battery(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var percent = 0f
        private set

    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.DKGRAY
    }
    private val fill = Paint().apply { color = Color.rgb(0x4C, 0xAF, 0x50) }

    fun setPercentValue(percent: Float) {
        // Out-of-range values are clamped: 120 draws as 100, and -5 draws as 0.
        this.percent = percent.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = outline.strokeWidth
        val cap = width / 12f
        val right = width - cap
        // The cap takes the last twelfth of the width and spans the middle third of the height.
        canvas.drawRect(right - inset, height / 3f, width - inset, height * 2 / 3f, outline)
        canvas.drawRect(inset, inset, right - inset, height - inset, outline)
        // With width 120: cap is 10, right is 110 and inset is 4, so a full fill spans 98 px, from
        // x 8 to 106. At 50 percent it ends at x 57.
        val level = (right - 3 * inset) * percent / 100
        canvas.drawRect(2 * inset, 2 * inset, 2 * inset + level, height - 2 * inset, fill)
    }
}
