/*
 * Declares a Koin module for the notifications feed. It holds factories for the feed handler and
 * the content preview mapper, and a view model built from an analytics breadcrumb.
 */
package app.di.viewmodels

import app.concurrency.AlbumSortingFactory
import app.deeplink.content.ContentPreviewMapper
import app.deeplink.content.ContentPreviewMapperImpl
import app.deeplink.content.NotificationFeedHandler
import app.deeplink.content.NotificationFeedHandlerImpl
import app.notifications.feed2.NotificationsViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ViewModelModules {
    val viewModelModule = module {
        factory<NotificationFeedHandler> { NotificationFeedHandlerImpl(get(), get(), get()) }
        factory<ContentPreviewMapper> { ContentPreviewMapperImpl(get()) }

        // The caller must supply the breadcrumb as a parameter when it obtains this view model.
        // The breadcrumb is passed to the view model as is, and it also builds the parameters for
        // the final get() lookup.
        viewModel { (crumb: AnalyticsNavigationBreadCrumb) ->
            NotificationsViewModel(
                crumb,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get { AlbumSortingFactory.parametersFor(crumb) }
            )
        }
    }
}
