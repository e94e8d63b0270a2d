/*
 * Text span that switches the paint between fill and stroke drawing according to a DrawStyle. A
 * Stroke also copies its width, miter, join and cap onto the paint.
 */
package app.text2

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.drawscope.DrawStyle
import app.drawscope.Fill
import app.drawscope.Stroke

class StrokeStyleSpan(val strokeStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
    /**
     * A null paint is ignored.
     */
    override fun updateDrawState(paint: TextPaint?) {
        paint?.apply {
            when (val style = strokeStyle) {
                // Fill sets only the style, so a width, join or cap already on the paint is left
                // in place.
                Fill -> {
                    this.style = Paint.Style.FILL
                }

                is Stroke -> {
                    this.style = Paint.Style.STROKE
                    strokeWidth = style.width
                    strokeMiter = style.miter
                    // join and cap are stored as int codes
                    strokeJoin =
                        when (style.join) {
                            0 -> Paint.Join.MITER
                            1 -> Paint.Join.ROUND
                            2 -> Paint.Join.BEVEL
                            else -> Paint.Join.MITER
                        }
                    // Unknown cap codes fall back to BUTT, matching the join default of code 0.
                    strokeCap =
                        when (style.cap) {
                            0 -> Paint.Cap.BUTT
                            1 -> Paint.Cap.ROUND
                            2 -> Paint.Cap.SQUARE
                            else -> Paint.Cap.BUTT
                        }
                    // Clears any path effect already on the paint, so the stroke is drawn without
                    // dashes or other effects.
                    pathEffect = null
                }
            }
        }
    }
}
