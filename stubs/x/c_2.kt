// Stands in for compose foundation's Arrangement under the name that the shrinker left it (x.c_2), with the
// members that the settings screens read: c the top of a column, e its centre. Hands on to the real library.
package x

import androidx.compose.foundation.layout.Arrangement

object c_2 {
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}
