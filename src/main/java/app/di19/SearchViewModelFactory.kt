/*
 * Builds a MyPlaylistsViewModel from five injection parameters plus collaborators resolved from
 * the scope. Two navigation actions are created here around the caller's subjects instead of being
 * resolved, so each view model publishes into the subjects it was given. The breadcrumb goes both
 * to the view model and, through its own supplier, to the page view tracker.
 */
package app.di19

import app.createplaylist.CreatePlaylistActionSubject
import app.createplaylist.DismissEventSubject
import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.playlist.ui.MyPlaylistsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playlist.navigation.ContentPageSourceImpl
import playlist.navigation.CreatePlaylistNavigationAction

object SearchViewModelFactory : (Scope, ParametersHolder) -> MyPlaylistsViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): MyPlaylistsViewModel {
        // The five positional parameters come in this order: the create-playlist subject, the
        // dismiss subject, the breadcrumb, and then two callbacks. The fifth parameter becomes
        // retryNavJob, and a wrong count or order will not match these declared types.
        val (
            createPlaylistSubject: CreatePlaylistActionSubject,
            dismissEventSubject: DismissEventSubject,
            crumb: AnalyticsNavigationBreadCrumb,
            subscriptionNav: () -> Unit,
            retryNavCallback: () -> Unit
        ) = params
        return MyPlaylistsViewModel(
            contextOptionClicked = scope.get(),
            playbackEventConsumer = scope.get(),
            updateSink = scope.get(),
            valueSource = scope.get(),
            playlistCheck = scope.get(),
            createPlaylistNavigationAction = ContentPageSourceImpl(
                publisher = createPlaylistSubject
            ),
            createPlaylistViewModelFactory = CreatePlaylistNavigationAction(
                publisher = dismissEventSubject
            ),
            playlistsUseCase = scope.get(),
            stringResolver = scope.get(),
            navigationState = scope.get(),
            pageBuilder = scope.get(),
            stationConfig = scope.get(),
            pageViewTracker = scope.get(
                qualifier = null, parameters = BreadCrumbSupplierE(crumb)
            ),
            crumb = crumb,
            retryNavJob = retryNavCallback
        )
    }
}
