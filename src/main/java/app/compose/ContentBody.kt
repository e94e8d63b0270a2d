package app.compose

import com.e247.telmore.R
import app.ui.compose.h5_2
import j0.k_2
import app.ui.typography.TextStyles
import y1.z_2

class ContentBody(
	private val state: ActionSheet.Action,
	private val theme: TextStyles
) : Function2<k_2, Int, Unit> {
	override fun invoke(p1: k_2, p2: Int) {
		// h5_2.b runs when bits 0, 1 and 3 of p2 differ from 0b0010 or p1.t() is false; for
		// example, p2 = 2 with t() true calls p1.y().
		if (p2 and 0b0000_1011 != 0b0000_0010 || !p1.t()) {
			h5_2.b(
				a5.o_2.g0(state.label, p1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				theme.action.d(z_2(v1.b_2.a(R.color.tint, p1), 0L, null, 0L, 16777214)),
				p1, 0, 0, 65534
			)
		} else {
			p1.y()
		}
	}

}
