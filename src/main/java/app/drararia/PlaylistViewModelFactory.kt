/*
 * Builds the playlist page view model for Koin from two parameters the caller supplies plus
 * dependencies resolved from the scope.
 */
package app.drararia

import app.playlist.page.PlaylistPageViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object PlaylistViewModelFactory : Function2<Scope, ParametersHolder, PlaylistPageViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlaylistPageViewModel = scope.run {
        // Destructuring reads the first two parameters by position, so callers must pass the
        // playlist link first and the breadcrumb second. A missing value or a wrong type fails
        // here.
        val (playlistLink: ContentLink.Playlist, breadCrumb: AnalyticsNavigationBreadCrumb) = parameters

        // The last dependency gets the same breadcrumb as its own parameter; all the others are
        // found by type alone.
        PlaylistPageViewModel(
                playlistLink,
                breadCrumb,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get { parametersOf(breadCrumb) }
        )
    }
}
