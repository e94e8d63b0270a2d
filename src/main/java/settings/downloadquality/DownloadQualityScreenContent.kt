/*
 * Lays out a column around a lazy list of quality options. It builds the column from a fill
 * modifier, the same horizontal alignment handed to the list, and a vertical arrangement. The
 * composer's node is then created or reused and its layout values and key hash are set. Finally
 * the list is emitted with DownloadQualityListContent as its content.
 */
package settings.downloadquality

import app.compose.DownloadQualityListItem
import app.ui.typography.TextStyles
import j0.v2_2
import androidx.compose.runtime.State

/** Full-size column holding the lazy list of quality options. */
class DownloadQualityScreenContent(
    val itemsState: State<List<DownloadQualityListItem.QualityOption>>,
    val viewModel: TextStyles
) : Function2<j0.k_2, Int, Unit> {
    override fun invoke(
        composer: j0.k_2,
        flags: Int
    ) {
        // The body is skipped only when flags and 11 equals 2 and composer.t() is true; flags 0
        // masks to 0, so it runs.
        if ((flags and 11) != 2 || !composer.t()) {
            val fillModifier = androidx.compose.foundation.layout.f.c
            val horizontalAlignment = w0.a_2.a_3.j
            val verticalArrangement = x.c_2.c
            composer.e(-483455358)

            val rowModifierChain =
                x.m_2.a(verticalArrangement, horizontalAlignment, composer)

            composer.e(-1323940314)
            val compositeKeyHash = composer.F()
            val localMap = composer.C()
            val nodeFactory = r1.e_2.a_2.b_4
            val materializer = p1.s_2.a(fillModifier)

            // Only a composer.w() of type j0.d_2 lets layout continue; any other value calls
            // ac.a_2.L() and then throws NullPointerException.
            if (composer.w() !is j0.d_2) {
                ac.a_2.L()
                throw NullPointerException()
            }
            composer.s()
            // composer.m() chooses between creating a node from nodeFactory and calling
            // composer.D().
            if (composer.m()) {
                composer.n(nodeFactory)
            } else {
                composer.D()
            }

            y4.h_2.g0(composer, rowModifierChain, r1.e_2.a_2.f_3)
            y4.h_2.g0(composer, localMap, r1.e_2.a_2.e_4)
            val setKeyHash = r1.e_2.a_2.i

            // The key hash read earlier is written again only when composer.m() is true or the
            // stored value differs from it.
            if (composer.m() || composer.f() != compositeKeyHash) {
                androidx.activity.q_2.j(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }

            androidx.activity.result.d_2.p(0, materializer, v2_2(composer), composer, 2058660585)

            y.a_2.a(
                androidx.compose.foundation.layout.f.a,
                null,
                null,
                false,
                null,
                horizontalAlignment,
                null,
                false,
                DownloadQualityListContent(itemsState, viewModel),
                composer,
                196614,
                222
            )

            // These closing calls come after the list; their count and order are tied to the
            // opening calls above.
            composer.H()
            composer.I()
            composer.H()
            composer.H()
            return
        }
        composer.y()
    }
}
