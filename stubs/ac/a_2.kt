// Stand-in for ac.a_2, a shrunk name under which the app calls Compose's FontFamily(Font...);
// hands on to androidx.compose.ui.text.font. R is Kotlin's lazy under the same shrunk name; i0 and L are the
// Compose runtime's changed-flags update and invalid-applier error.
package ac

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object a_2 {
    /** The font family of one font. */
    @JvmStatic
    fun b(font: Font): FontFamily = FontFamily(font)

    /** A restarted composable's changed flags (Compose 1.4 passes them on as they are). */
    @JvmStatic
    fun i0(flags: Int): Int = flags

    /** A layout met an applier that is not the UI's (Compose's invalidApplier). */
    @JvmStatic
    fun L(): Unit = throw IllegalStateException("Invalid applier")

    /** A lazily built value (Kotlin's synchronized lazy). */
    @JvmStatic
    fun <T> R(initializer: () -> T): Lazy<T> = lazy(initializer)
}
