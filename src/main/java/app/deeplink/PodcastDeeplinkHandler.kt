/*
 * Maps a layout page deeplink to the Completable DeeplinkRouter returns.
 */
package app.deeplink

import app.core.function.CompletableMapper
import app.deeplink4.Deeplink

interface PodcastDeeplinkHandler: CompletableMapper<Deeplink.LayoutPageDeeplink> {
}
