// Stand-in for y1.z_2, the shrunk name of Compose's TextStyle as the app builds it: colour, font size,
// font family and line height, with a mask whose set bits mark the arguments left at their default
// (bit 0 colour, 1 font size, 5 font family, 17 line height). Hands on to androidx.compose.ui.text.TextStyle.
package y1

import a5.o_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

class z_2(val style: TextStyle) {

    constructor(color: Long, fontSize: Long, fontFamily: FontFamily?, lineHeight: Long, defaults: Int) : this(
        TextStyle(
            color = if (defaults and 1 == 0) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (defaults and 2 == 0) o_2.unit(fontSize) else TextUnit.Unspecified,
            fontFamily = if (defaults and 0x20 == 0) fontFamily else null,
            lineHeight = if (defaults and 0x20000 == 0) o_2.unit(lineHeight) else TextUnit.Unspecified,
        )
    )

    /** This style with the values that [other] sets laid over it (TextStyle.merge). */
    fun d(other: z_2?): z_2 = z_2(style.merge(other?.style))

    /** The real TextStyle of this style with [other]'s set values laid over it. */
    fun merge(other: TextStyle?): TextStyle = style.merge(other)

    override fun equals(other: Any?) = other is z_2 && other.style == style

    override fun hashCode() = style.hashCode()

    override fun toString() = style.toString()
}
