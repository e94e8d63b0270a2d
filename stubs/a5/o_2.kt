// Stand-in for a5.o_2, the shrunk name of Compose's unit and colour helpers (sp sizes, Color.toArgb,
// stringResource) as the app calls them; hands on to androidx.compose.ui. A size travels as a Long: the unit in bits
// 32-39 (1 sp, 2 em, 0 unspecified) and the value's float bits below.
package a5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object o_2 {
    /** The string resource [id] (Compose ui's stringResource), read in [composer]'s composition. */
    @JvmStatic
    fun g0(id: Int, composer: j0.k_2): String = composer.call { androidx.compose.ui.res.stringResource(id) }

    private const val SP = 1L shl 32
    private const val EM = 2L shl 32

    /** [value] sp. */
    @JvmStatic
    fun L(value: Int): Long = SP or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    /** The ARGB int of a Compose colour. */
    @JvmStatic
    fun h0(color: Long): Int = Color(color.toULong()).toArgb()

    /** The TextUnit of a size made by [L]. */
    @JvmStatic
    fun unit(size: Long): TextUnit {
        val value = Float.fromBits(size.toInt())
        return when (size and (0xffL shl 32)) {
            SP -> value.sp
            EM -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
