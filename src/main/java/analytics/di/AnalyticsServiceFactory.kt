/*
 * Builds the PlaylistPageFeature definition of AnalyticsModule. It resolves PlaylistArgsFunction
 * and BelroFenFunction from the scope and passes them to PageInteractor, repository first; the
 * parameters go unused.
 */
package analytics.di

import playlist.category2.PlaylistArgsFunction
import playlist.category2.BelroFenFunction
import talmelio.PageInteractor

object AnalyticsServiceFactory : (xm0.d_2, um0.a_2) -> PageInteractor {
  override fun invoke(scope: xm0.d_2, parameters: um0.a_2): PageInteractor {

    val args = scope.a<PlaylistArgsFunction>(null, PlaylistArgsFunction::class, null)
    val repository = scope.a<BelroFenFunction>(null, BelroFenFunction::class, null)
    return PageInteractor(
      repository,
      args,
    )
  }
}
