/*
 * Contract for consuming a PlaylistDeeplink through a single accept call.
 */
package app.deeplink

import app.core.function.Consumer
import app.deeplink4.Deeplink

interface PlaylistAction : Consumer<Deeplink.PlaylistDeeplink>
