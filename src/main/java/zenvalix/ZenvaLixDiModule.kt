/*
 * Registers with Koin a view model built from three caller-supplied parameters plus injected
 * dependencies, and a factory for the page use case.
 */
package zenvalix

import zenvalix.ui.ZenvaLixViewModel
import music.artist_radio_page.ZenvaLixPageUseCase
import music.artist_radio_page.ZenvaLixPageUseCaseImpl
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val zenvaLixModule = module {
    // Callers must pass the parameters in this destructuring order; flag and crumb swap places in
    // the constructor call, and parametersOf forwards crumb to the last dependency.
    viewModel { (radio: ContentLink.ZenvaLix, crumb: AnalyticsNavigationBreadCrumb, flag: Boolean) ->
        ZenvaLixViewModel(
            radio,
            flag,
            crumb,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get { parametersOf(crumb) }
        )
    }
    factory<ZenvaLixPageUseCase> {
        ZenvaLixPageUseCaseImpl(
            get(),
            get(),
            get(),
            get())
    }
}
