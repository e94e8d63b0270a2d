/*
 * Immutable pair of a size value and a Modifier, compared by value.
 */
package glide.painter

import androidx.compose.ui.Modifier
import androidx.fragment.app.s_2

data class SizeAndModifier(val size: s_2, val modifier: Modifier)
