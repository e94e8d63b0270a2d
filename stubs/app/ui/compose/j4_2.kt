// Stand-in for compose material's Surface (app.ui.compose.j4_2.a) and Divider (a1_2.a) under the names that
// a shrinker gave them, as the app's compiled screens call them: the arguments whose bit is set in
// [defaults] take the defaults. Hands on to the compose material stand-in (stubs/androidx/compose/material).
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object j4_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        border: BorderStroke?,
        elevation: Float,
        content: (j0.k_2, Int) -> Unit,
        composer: j0.k_2,
        changed: Int,
        defaults: Int,
    ) = composer.call {
        Surface(
            if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
            if (defaults and 2 == 0 && shape != null) shape else RectangleShape,
            if (defaults and 4 == 0) Color(color.toULong()) else Color.White,
        ) { content(j0.k_2(currentComposer), 0) }
    }
}

object a1_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: j0.k_2, changed: Int, defaults: Int) =
        composer.call {
            Divider(
                if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
                if (defaults and 2 == 0) Color(color.toULong()) else Color.Black.copy(alpha = 0.12f),
                if (defaults and 4 == 0) thickness.dp else 1.dp,
                if (defaults and 8 == 0) startIndent.dp else 0.dp,
            )
        }
}
