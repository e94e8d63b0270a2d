// Stand-in for ac.a_2, a shrunk name under which the app calls Compose's FontFamily(Font...);
// hands on to androidx.compose.ui.text.font. R is Kotlin's lazy under the same shrunk name.
package ac

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object a_2 {
    /** The font family of one font. */
    @JvmStatic
    fun b(font: Font): FontFamily = FontFamily(font)

    /** A lazily built value (Kotlin's synchronized lazy). */
    @JvmStatic
    fun <T> R(initializer: () -> T): Lazy<T> = lazy(initializer)
}
