/*
 * Renders the row at one index of the option list, turning flags and composer checks into a choice
 * between two paths. One path draws the option and a divider in the highlight colour; the other
 * calls composer.y().
 */
package settings.downloadquality

import app.compose.DownloadQualityListItem
import app.compose.QualityOptionItem
import app.ui.typography.TextStyles
import app.ui.compose.a1_2
import y.b_2

/** One row of the quality list: the option followed by a divider. */
class DownloadQualityItemContent(
    val items: List<DownloadQualityListItem.QualityOption>,
    val viewModel: TextStyles
) : Function4<b_2, Int, j0.k_2, Int, Unit> {
    override fun invoke(
        itemScope: b_2,
        index: Int,
        composer: j0.k_2,
        flags: Int
    ) {
        var dirty = flags
        // When the bits under mask 14 are unset, they are filled with 4 or 2 from
        // composer.J(itemScope); the bits under mask 112 get 32 or 16 from composer.i(index).
        if (flags and 14 == 0) {
            dirty = (if (composer.J(itemScope)) 4 else 2) or flags
        }
        if (flags and 112 == 0) {
            dirty = dirty or (if (composer.i(index)) 32 else 16)
        }
        // For example, dirty 18 gives 18 and 731 = 18, which is not 146, so the row is drawn
        // without consulting composer.t().
        if ((dirty and 731) != 146 || !composer.t()) {
            // The index must lie inside items, or this throws.
            val option = items[index]
            QualityOptionItem(null, viewModel, option, false, composer, dirty and 14 shl 3 and 896, 9)

            a1_2.a(
                null, v1.b_2.a(com.e247.telmore.R.color.highlight, composer), 0.0f, 0.0f,
                composer, 0, 13
            )
            return
        }
        composer.y()
    }
}
