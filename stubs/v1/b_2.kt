// Stand-in for Compose ui's colorResource (v1.b_2.a) under the name that a shrinker gave it: the colour
// as the Long that the compiled code passes on; hands on to androidx.compose.ui.res.
package v1

import androidx.compose.ui.res.colorResource

object b_2 {
    @JvmStatic
    fun a(id: Int, composer: j0.k_2): Long = composer.call { colorResource(id) }.value.toLong()
}
