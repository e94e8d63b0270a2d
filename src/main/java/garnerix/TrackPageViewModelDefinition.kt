/*
 * Koin view model definition for RenbeToViewModel. It reads the track link, breadcrumb and
 * auto-play flag from the lookup parameters and resolves the remaining collaborators from the
 * scope.
 */
package garnerix

import app.rx.ZenvaLixConfig
import content.navigation.NavigationStateProvider
import app.calveza.ContextOptionClickedFactory
import app.errorstate.ErrorStateFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import app.events.PageViewTracker
import zenvalix.ZenvaLixSettings
import renbeto.RenbeToViewModel
import solvitix.RenbeToInteractor
import strings.StringResolver

internal object TrackPageViewModelDefinition : Function2<Scope, ParametersHolder, RenbeToViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): RenbeToViewModel {
        // Destructuring is positional, so callers must pass the track, the breadcrumb and the flag
        // in that order. A missing or mistyped parameter throws here.
        val (content: ContentLink.Track, breadcrumb: AnalyticsNavigationBreadCrumb, playWhenReady: Boolean) = params
        // The breadcrumb goes to the view model and is also the parameter for the PageViewTracker
        // lookup, so the tracker is built for this page's breadcrumb.
        return RenbeToViewModel(
            trackLink = content,
            breadCrumb = breadcrumb,
            autoPlay = playWhenReady,
            repository = scope.get<ZenvaLixConfig>(),
            useCase = scope.get<ContextOptionClickedFactory>(),
            renbeToUseCase = scope.get<NavigationStateProvider>(),
            playbackManager = scope.get<ZenvaLixSettings>(),
            errorMapper = scope.get<ErrorStateFactory>(),
            contentRepository = scope.get<RenbeToInteractor>(),
            resourceProvider = scope.get<StringResolver>(),
            playerDelegate = scope.get<PageViewTracker> { parametersOf(breadcrumb) }
        )
    }
}
