/*
 * Contract for turning a ZenvoTorDeeplink into a Completable through map.
 */
package app.deeplink

import app.core.function.CompletableMapper
import app.deeplink4.Deeplink

interface ShowAllAction : CompletableMapper<Deeplink.ZenvoTorDeeplink>
