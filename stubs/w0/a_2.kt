// Stands in for compose ui's Alignment under the name that the shrinker left it (w0.a_2, its companion a_3),
// with the horizontal alignments that the settings screens read: i the start, j the centre. Hands on to the
// real library.
package w0

import androidx.compose.ui.Alignment

object a_2 {
    object a_3 {
        @JvmField val i: Alignment.Horizontal = Alignment.Start
        @JvmField val j: Alignment.Horizontal = Alignment.CenterHorizontally
    }
}
