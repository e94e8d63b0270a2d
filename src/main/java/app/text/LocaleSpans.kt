/*
 * Builds an Android LocaleList from d_2 by casting each element's a to a_2 and taking its a. The
 * list is then wrapped in a LocaleSpan or set as text locales on f, and an element that is not a_2
 * throws ClassCastException.
 */
package app.text

import android.os.LocaleList
import android.text.style.LocaleSpan
import locale.a_2
import locale.d_2
import g2.f

object LocaleSpans {
    fun d_2.toLocaleSpan(): Any =
        LocaleSpan(
            LocaleList(*this.map { (it.a as a_2).a }.toTypedArray()),
        )

    fun f.applyTextLocales(locales: d_2) {
        this.setTextLocales(
            LocaleList(*locales.map { (it.a as a_2).a }.toTypedArray()),
        )
    }
}
