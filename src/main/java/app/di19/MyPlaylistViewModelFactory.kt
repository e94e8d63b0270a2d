package app.di19

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playlist.detail.MyPlaylistDetailViewModel

object MyPlaylistViewModelFactory : (Scope, ParametersHolder) -> MyPlaylistDetailViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): MyPlaylistDetailViewModel {
        // The playlist comes first and the breadcrumb second, unlike the factories above, which
        // put the crumb first. Passing them in crumb-first order fails the casts.
        val (myPlaylist: ContentPreview.MyPlaylist, crumb: AnalyticsNavigationBreadCrumb) = params
        // myPlaylist and the crumb come from the caller. Every other argument is resolved from
        // this scope by its constructor type.
        return MyPlaylistDetailViewModel(
            stationConfig = scope.get(),
            contextOptionClickedFactory = scope.get(),
            queueEvents = scope.get(),
            updateSink = scope.get(),
            playbackEventConsumer = scope.get(),
            valueSource = scope.get(),
            playlistFavouriteUseCase = scope.get(),
            dialogNavigator = scope.get(),
            dialogEventFactoryContract = scope.get(),
            playlistDetailMapper = scope.get(),
            contentPagePlayUseCase = scope.get(),
            playableClickUseCase = scope.get(),
            removeTrackAction = scope.get(),
            downloadToggleUseCase = scope.get(),
            playlistOfflineLookup = scope.get(),
            radioConfig = scope.get(),
            pageBuilder = scope.get(),
            pageViewTracker = scope.get(
                qualifier = null, parameters = BreadCrumbSupplierF(crumb)
            ),
            compositeNavigationBreadcrumb = crumb,
            myPlaylist = myPlaylist
        )
    }
}
