/*
 * Contract for turning a MixRadiosDeeplink into a Completable through map.
 */
package app.deeplink

import app.core.function.CompletableMapper
import app.deeplink4.Deeplink

interface AllRalriNorAction : CompletableMapper<Deeplink.MixRadiosDeeplink>
