// Stand-in for compose foundation's LazyColumn (y.a_2.a), LazyListScope (c0_2) and LazyItemScope (b_2)
// under the names that a shrinker gave them, as the app's compiled screens call them: the arguments whose
// bit is set in [defaults] take LazyColumn's defaults. Hands on to androidx.compose.foundation.lazy.
package y

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: (c0_2) -> Unit,
        composer: j0.k_2,
        changed: Int,
        defaults: Int,
    ) = composer.call {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        LazyColumn(
            if (given(0)) modifier ?: Modifier else Modifier,
            if (given(1) && state != null) state else rememberLazyListState(),
            if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
            given(3) && reverseLayout,
            if (given(4) && verticalArrangement != null) verticalArrangement
            else if (given(3) && reverseLayout) Arrangement.Bottom else Arrangement.Top,
            if (given(5) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
            if (given(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
            !given(7) || userScrollEnabled,
        ) { content(c0_2(this)) }
    }
}

class c0_2(val scope: LazyListScope) {
    /** [count] rows of [contentType]s, each drawn by [content]'s compiled block. */
    fun b(count: Int, contentType: (Int) -> Any?, content: r0.a_2<(b_2, Int, j0.k_2, Int) -> Unit>) =
        scope.items(count, null, contentType) { index ->
            content.block(b_2(this), index, j0.k_2(currentComposer), 0)
        }
}

class b_2(val scope: LazyItemScope)
