/*
 * Consumer of entry points, which are turned into create profile deep links.
 */
package app.deeplink3

import app.core.function.Consumer
import app.events.EntryPoint

interface ProfileDeepLinkHandler : Consumer<EntryPoint>
