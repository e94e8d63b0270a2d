/*
 * Maps a chart deeplink to the Completable that DeeplinkRouter returns.
 */
package app.deeplink

import app.core.function.CompletableMapper
import app.deeplink4.Deeplink

interface ChartDeeplinkHandler: CompletableMapper<Deeplink.ChartDeeplink> {
}
