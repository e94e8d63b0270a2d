/*
 * Turns Long-packed sizes and colors into Android text spans or float sizes. Both size helpers
 * choose a branch by comparing p.b(size) with two constants, one commented as sp and the other as
 * em. A value matching neither gives NaN in toFloatSize and no span in setFontSizeSpan.
 */
package app.text

import a5.o_2
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import app.math.t_2
import k2.c_2
import k2.p
import k2.q_2
import vd.d_2

fun toFloatSize(size: Long, scale: Float, density: c_2): Float {
    return when {
        // sp unit
        q_2.a(p.b(size), 4294967296L) -> {
            // At or below 1.05, density.g1 converts size directly. Above it, the result is
            // p.c(size) divided by p.c(density.p(scale)), times scale: for example 16 / 2 * 2
            // gives 16.
            val nonLinearFontScalingActive = density.B0() > 1.05
            if (!nonLinearFontScalingActive) {
                density.g1(size)
            } else {
                val sp = p.c(density.p(scale))
                val textSp = p.c(size)
                textSp / sp * scale
            }
        }
        // em unit
        q_2.a(p.b(size), 8589934592L) -> {
            // The em value is multiplied by scale, so 1.5 with scale 20 gives 30.
            p.c(size) * scale
        }

        else -> Float.NaN
    }
}

fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
    // A color equal to t_2.g sets no span; any other color becomes a ForegroundColorSpan through
    // o_2.h0.
    when (color) {
        t_2.g -> {
            return
        }

        else -> {
            spannable.setSpan(
                ForegroundColorSpan(o_2.h0(color)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
fun setFontSizeSpan(spannable: Spannable, size: Long, density: c_2, start: Int, end: Int) {
    when {
        // sp unit
        q_2.a(p.b(size), 4294967296L) -> {
            // With dip false, AbsoluteSizeSpan reads its value as pixels, so it receives d_2.o
            // applied to density.g1's result.
            spannable.setSpan(
                AbsoluteSizeSpan(d_2.o(density.g1(size)), false),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // em unit
        q_2.a(p.b(size), 8589934592L) -> {
            // RelativeSizeSpan multiplies the surrounding text size by p.c(size), so 1.5 makes the
            // range one and a half times larger.
            spannable.setSpan(
                RelativeSizeSpan(p.c(size)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
