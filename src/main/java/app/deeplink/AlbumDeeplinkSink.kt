/*
 * Consumer of album deeplinks that DeeplinkRouter feeds through MiscUtils.toCompletableWithArg.
 */
package app.deeplink

import app.core.function.Consumer
import app.deeplink4.Deeplink

interface AlbumDeeplinkSink: Consumer<Deeplink.AlbumDeeplink> {
}
