/*
 * Contract for turning a TrackDeepLink into a Completable through map.
 */
package app.deeplink

import app.core.function.CompletableMapper
import app.deeplink4.Deeplink

interface ShowAllRequestAction : CompletableMapper<Deeplink.TrackDeepLink>
