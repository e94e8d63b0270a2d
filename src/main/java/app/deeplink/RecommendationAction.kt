/*
 * Contract for turning a RecommendationDeeplink into a Completable through map.
 */
package app.deeplink

import app.core.function.CompletableMapper
import app.deeplink4.Deeplink

interface RecommendationAction : CompletableMapper<Deeplink.RecommendationDeeplink>
