/*
 * Maps an artist deeplink to the Completable that DeeplinkRouter returns.
 */
package app.deeplink

import app.core.function.CompletableMapper
import app.deeplink4.Deeplink

interface ArtistDeeplinkHandler: CompletableMapper<Deeplink.ArtistDeeplink> {
}
