/*
 * Creates a MyPlaylistDetailViewModel for one playlist, taking the playlist and a breadcrumb from
 * the injection parameters and resolving its many collaborators from the scope by declared type.
 * The delegate is resolved with a supplier that carries the same breadcrumb, so it and the view
 * model share one navigation context.
 */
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
        // Here the playlist comes first and the breadcrumb second, the reverse of the
        // breadcrumb-first order in the other view model factories. If a caller swaps them, the
        // values will not match the declared types.
        val (myPlaylist: ContentPreview.MyPlaylist, crumb: AnalyticsNavigationBreadCrumb) = params
        return MyPlaylistDetailViewModel(
            backNavigation = scope.get(),
            contentOptionHandler = scope.get(),
            eventDispatcher = scope.get(),
            sortingOptionStore = scope.get(),
            sortEvents = scope.get(),
            sortingOptionSource = scope.get(),
            playlistRepository = scope.get(),
            dialogShower = scope.get(),
            dialogFactory = scope.get(),
            playlistLoader = scope.get(),
            playUseCase = scope.get(),
            clickUseCase = scope.get(),
            removeTrackUseCase = scope.get(),
            queueSource = scope.get(),
            libraryChecker = scope.get(),
            zenvaLixConfig = scope.get(),
            saveAction = scope.get(),
            delegate = scope.get(
                qualifier = null, parameters = BreadCrumbSupplierF(crumb)
            ),
            breadCrumb = crumb,
            playlist = myPlaylist
        )
    }
}
