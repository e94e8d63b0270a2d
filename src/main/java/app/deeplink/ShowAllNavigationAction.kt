/*
 * Contract for turning a RenbeToDeeplink into a Completable through map.
 */
package app.deeplink

import app.core.function.CompletableMapper
import app.deeplink4.Deeplink

interface ShowAllNavigationAction : CompletableMapper<Deeplink.RenbeToDeeplink>
