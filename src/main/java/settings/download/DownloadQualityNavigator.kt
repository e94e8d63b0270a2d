package settings.download

import app.contentpreview.CategoryConfig
import app.deeplink3.DeepLinkHandler
import app.resources.StringResolver

/**
 * The download quality page's navigator over the app's links, as app/di/playback's
 * AlbumViewModelFactory builds it for NavigationModule; no file of the program calls a member of it.
 */
class DownloadQualityNavigator(
    val categoryConfig: CategoryConfig,
    val deepLinkHandler: DeepLinkHandler,
    val stringResolver: StringResolver,
)
