package app.ui.typography

import androidx.compose.ui.text.TextStyle
import y1.z_2

/**
 * As a data class, two instances with equal styles compare equal.
 */
data class TextStyles(
    val titleLarge: z_2,
    val titleMedium: z_2,
    val titleSmall: z_2,
    val titleXSmall: z_2,
    val textLarge: z_2,
    val textMedium: z_2,
    val textSmall: z_2,
    val textXSmall: z_2
) {
    /**
     * An empty companion lets extensions be declared on TextStyles.Companion.
     */
    companion object

    /** The styles under the names that the settings, logout, feedback and notification screens use. */
    val title: TextStyle get() = titleMedium.style
    val body: TextStyle get() = textMedium.style
    val header: TextStyle get() = titleSmall.style
    val primary: TextStyle get() = textMedium.style
    val secondary: TextStyle get() = textSmall.style
}
