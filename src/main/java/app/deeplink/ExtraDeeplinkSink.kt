/*
 * Consumer of front-page show-all deeplinks, fed by DeeplinkRouter via
 * MiscUtils.toCompletableWithArg.
 */
package app.deeplink

import app.core.function.Consumer
import app.deeplink4.Deeplink

interface ExtraDeeplinkSink: Consumer<Deeplink.FrontPageShowAllDeeplink> {
}
