/*
 * A three-argument callback that takes a style and a character range. It asks typefaceResolver for
 * a Typeface and sets an m_2 span built from it over that range, exclusive at both ends.
 */
package app.text

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import b2.m_2
import d2.k_2
import d2.t_2
import d2.u_2
import d2.y_2
import kotlin.jvm.internal.Lambda

class FontSpanApplier(
    private val spannable: Spannable,
    private val typefaceResolver: (k_2?, y_2, t_2, u_2) -> Typeface
) : Lambda<Unit>(3), (y1.t_2, Int, Int) -> Unit {

    override fun invoke(spanStyle: y1.t_2, start: Int, end: Int) {
        // Absent fields fall back to defaults: c to y_2.E, d's a to 0 and e's a to 1, with the
        // last two wrapped in t_2 and u_2.
        val typeface = typefaceResolver.invoke(
            spanStyle.f_3,
            spanStyle.c ?: y_2.E,
            t_2(spanStyle.d?.a ?: 0),
            u_2(spanStyle.e?.a ?: 1)
        )

        spannable.setSpan(m_2(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
