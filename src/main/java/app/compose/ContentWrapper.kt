/*
 * Function2 that ignores its Int argument and forwards the k_2, mask, modifier, items and theme to
 * ActionList, with flags or 1 passed through ac.a_2.i0.
 */
package app.compose

import androidx.compose.ui.Modifier
import j0.k_2
import app.ui.typography.TextStyles

class ContentWrapper(
	private val flags: Int,
	private val mask: Int,
	private val modifier: Modifier,
	private val items: List<ActionSheet.Action>,
	private val theme: TextStyles
) : Function2<k_2, Int, Unit> {
	override fun invoke(p1: k_2, p2: Int) {
		ActionList(ac.a_2.i0(flags or 1), mask, p1, modifier, items, theme)
	}

}
