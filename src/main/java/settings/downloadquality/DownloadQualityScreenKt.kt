/*
 * Builds the download quality screen from the view model's items. When the defaults bit is set, it
 * resolves the analytics dependency once and keeps it in the composer. It then shows a top-bar
 * scaffold whose back action calls navigateUp. The body is a background-coloured surface holding
 * DownloadQualityScreenContent, and a restart lambda is registered that calls the screen again
 * with the resolved manager.
 */
package settings.downloadquality

import app.compose.DownloadQualityListItem
import app.ui.scaffold.TopBarScaffold
import app.ui.typography.TextStyles
import app.ui.compose.j4_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State

/**
 * Download quality settings screen. Bit 2 of [defaults] means [analyticsManager] was not passed
 * and is taken from the Koin root scope instead.
 */
fun DownloadQualityScreen(
    viewModel: DownloadQualityViewModel,
    analyticsManager: TextStyles?,
    parentComposer: j0.k_2,
    changedFlags: Int,
    defaults: Int
) {
    val composer = parentComposer.q(-357025300)
    var resolvedAnalyticsManager = analyticsManager
    val flags: Int
    if ((defaults and 2) != 0) {
        composer.e(860969189)
        val koinApplication = fe.a_2.F
            ?: throw IllegalStateException("KoinApplication has not been started")
        val scope = (koinApplication.t as wm0.b_2).b
        composer.e(511388516)
        val changed = composer.J(null) or composer.J(null)
        var remembered = composer.f()
        // The lookup runs only when composer.f() returns the j0.k_2.a_2.a marker or a change is
        // reported; later passes reuse the stored instance.
        if (changed || remembered === j0.k_2.a_2.a) {
            remembered = scope.a(null, TextStyles::class, null)
            composer.E(remembered)
        }
        composer.U(false)
        composer.U(false)
        resolvedAnalyticsManager = remembered as TextStyles
        // Clearing the bits under 0x70 (16, 32 and 64) drops the change bits for the analytics
        // argument, because its value was not supplied by the caller.
        flags = changedFlags and 0x70.inv()
    } else {
        flags = changedFlags
    }
    val itemsState = a5.i_2.v(viewModel.items, composer)
    // When bit 2 of defaults is unset and analyticsManager is null, this throws.
    val manager = resolvedAnalyticsManager!!

    // The final argument moves the bits under 0x70 left by 3 into mask 896 and adds 27648; for
    // example, flags 32 gives 256, and 256 or 27648 = 27904.
    TopBarScaffold.show(
        a5.o_2.g0(
            com.e247.telmore.R.string.SettingsDownloadQualityTitle,
            composer
        ),
        { viewModel.downloader.navigateUp() },
        manager,
        androidx.compose.ui.e_2.a_2.b,
        r0.b_2.b(
            composer,
            -1553532560,
            { _: PaddingValues, contentComposer: j0.k_2, contentFlags: Int ->
                if ((contentFlags and 81) != 16 || !contentComposer.t()) {
                    // The nested content gets the same skip test as the scaffold body, using mask
                    // 81 and value 16.
                    j4_2.a(
                        null, null,
                        v1.b_2.a(com.e247.telmore.R.color.background, contentComposer),
                        0L,
                        null, 0.0f,
                        r0.b_2.b(
                            contentComposer,
                            -90231884,
                            DownloadQualityScreenContent(
                                itemsState as State<List<DownloadQualityListItem.QualityOption>>,
                                manager
                            )
                        ),
                        contentComposer, 1572864, 59
                    )
                } else {
                    contentComposer.y()
                }
            }),
        composer,
        flags shl 3 and 896 or 27648
    )
    val updateScope = composer.Y()
    // The restart lambda passes changedFlags or 1 through ac.a_2.i0 and keeps defaults unchanged.
    if (updateScope != null) updateScope.d =
        { restartComposer: j0.k_2, _: Int ->
            DownloadQualityScreen(viewModel, manager, restartComposer, ac.a_2.i0(changedFlags or 1), defaults)
        }
}
