/*
 * Koin module for the album screens: each factory entry builds a new instance on every resolution,
 * and the downloaded album view model passes its breadcrumb to its last dependency through
 * BreadCrumbProvider.
 */
package app.di4

import album.page.DownloadedAlbumViewModel
import downloads.ui.offline.AlbumPageLoader
import downloads.ui.offline.AlbumPageUseCase
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    factory(definition = AlbumViewModelDefinition)
    factory(definition = FactoryDefinition)
    // The downloaded album page (as app/di/modules2/ViewModelModulesInit binds it): the album link, then the breadcrumb.
    viewModel { (albumLink: ContentLink.Album, breadCrumb: AnalyticsNavigationBreadCrumb) ->
        DownloadedAlbumViewModel(albumLink, get(), breadCrumb, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(parameters = BreadCrumbProvider(breadCrumb)))
    }
    // Binds AlbumPageUseCase to the offline AlbumPageLoader, which is built from six resolved
    // dependencies.
    factory<AlbumPageUseCase> { AlbumPageLoader(get(), get(), get(), get(), get(), get()) }
}
