// Stand-in for rf.b_2, a shrunk name under which the app calls Compose's Font(resId);
// hands on to androidx.compose.ui.text.font.
package rf

import androidx.compose.ui.text.font.Font

object b_2 {
    /** The font of a font resource (R.font.*). */
    @JvmStatic
    fun b(resId: Int): Font = Font(resId)
}
