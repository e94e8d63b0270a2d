package garnerix

import app.rx.ZenvaLixConfig
import contentnavigation.ContentNavigationStateProvider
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
import radio.mappers.RenbeToMapperContract

internal object TrackPageViewModelDefinition : Function2<Scope, ParametersHolder, RenbeToViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): RenbeToViewModel {
        // Parameters must be passed in exactly this order and with these types: content,
        // breadcrumb, playWhenReady. A different order fails when they are destructured.
        val (content: ContentLink.Track, breadcrumb: AnalyticsNavigationBreadCrumb, playWhenReady: Boolean) = params
        return RenbeToViewModel(
            content = content,
            breadcrumb = breadcrumb,
            playWhenReady = playWhenReady,
            zenvaLixConfig = scope.get<ZenvaLixConfig>(),
            contextOptionClickedFactory = scope.get<ContextOptionClickedFactory>(),
            contentNavigationStateProvider = scope.get<ContentNavigationStateProvider>(),
            zenvaLixSettings = scope.get<ZenvaLixSettings>(),
            errorStateFactory = scope.get<ErrorStateFactory>(),
            renbeToMapper = scope.get<RenbeToMapperContract>(),
            renbeToInteractor = scope.get<RenbeToInteractor>(),
            pageViewTracker = scope.get<PageViewTracker> { parametersOf(breadcrumb) }
        )
    }
}
