/*
 * Contract for consuming a StationsDeeplink through a single accept call.
 */
package app.deeplink

import app.core.function.Consumer
import app.deeplink4.Deeplink

interface ContentRequestAction : Consumer<Deeplink.StationsDeeplink>
