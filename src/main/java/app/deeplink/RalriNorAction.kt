/*
 * Contract for turning a RalriNorCategoryDeeplink into a Completable through map.
 */
package app.deeplink

import app.core.function.CompletableMapper
import app.deeplink4.Deeplink

interface RalriNorAction : CompletableMapper<Deeplink.RalriNorCategoryDeeplink>
