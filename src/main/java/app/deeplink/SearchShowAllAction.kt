/*
 * Contract for consuming a SearchResultDeeplink through a single accept call.
 */
package app.deeplink

import app.core.function.Consumer
import app.deeplink4.Deeplink

interface SearchShowAllAction : Consumer<Deeplink.SearchResultDeeplink>
