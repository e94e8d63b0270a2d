/*
 * Holds a dependency-injection module built by passing Definitions to rf.b_2.w. When Definitions
 * is invoked on a module, it pairs BelroFenViewModel with PlaylistViewModelFactory and
 * PlaylistPageFeature with AnalyticsServiceFactory, both under the rootScope qualifier.
 */
package analytics.di

import playlist.category.BelroFenViewModel
import talmelio.PlaylistPageFeature
import org.koin.core.qualifier.StringQualifier

object AnalyticsModule {
  object Definitions : (tm0.a_2) -> Unit {
    override fun invoke(module: tm0.a_2) {
      val rootScope: StringQualifier = wm0.b_2.c
      // Both definitions are registered as factories (kind 2) in the root scope
      bk.a_2.n(pm0.a_2(rootScope, BelroFenViewModel::class, null, PlaylistViewModelFactory, 2), module)
      bk.a_2.n(pm0.a_2(rootScope, PlaylistPageFeature::class, null, AnalyticsServiceFactory, 2), module)
    }
  }

  @JvmField
  val analyticsModule: tm0.a_2 = rf.b_2.w(Definitions)
}
