/*
 * Consumer of open settings requests, which are turned into deep links.
 */
package app.deeplink3

import app.core.function.Consumer
import music.navigation_api.domain.model.OpenSettingsRequest

interface OpenSettingsHandler : Consumer<OpenSettingsRequest>
