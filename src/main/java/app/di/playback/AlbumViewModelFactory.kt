/*
 * Builds a DownloadQualityNavigator whose category config, deep-link handler and string resolver
 * each come from s.a keyed only by class, with null in the first and third positions.
 */
package app.di.playback

import app.contentpreview.CategoryConfig
import app.deeplink3.DeepLinkHandler
import resources.StringResolver
import settings.download.DownloadQualityNavigator

internal object AlbumViewModelFactory : Function2<xm0.d_2, um0.a_2, DownloadQualityNavigator> {

    override fun invoke(s: xm0.d_2, p: um0.a_2): DownloadQualityNavigator =
        DownloadQualityNavigator(
            categoryConfig = s.a(null, CategoryConfig::class, null),
            deepLinkHandler = s.a(null, DeepLinkHandler::class, null),
            stringResolver = s.a(null, StringResolver::class, null)
        )
}
