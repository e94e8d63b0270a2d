// Stand-in for rf.b_2, a shrunk name under which the app calls Compose's Font(resId), handing on
// to androidx.compose.ui.text.font, and Koin's module { } (w), handing on to org.koin.dsl; an
// instance is Firebase Performance's clock, which a trace takes (it keeps no state).
package rf

import androidx.compose.ui.text.font.Font

class b_2 {
    companion object {
        /** The font of a font resource (R.font.*). */
        @JvmStatic
        fun b(resId: Int): Font = Font(resId)

        /** A Koin module whose definitions [declaration] registers (org.koin.dsl.module). */
        @JvmStatic
        fun w(declaration: tm0.a_2.() -> Unit): tm0.a_2 = modules.ModuleBuilder.module(declaration)
    }
}
