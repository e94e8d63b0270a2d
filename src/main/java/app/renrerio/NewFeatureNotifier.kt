/*
 * Consumes an app version state so that callers can announce new features.
 */
package app.renrerio

import app.core.function.Consumer
import soltanex.music.feature_updates.model.AppVersionState

fun interface NewFeatureNotifier : Consumer<AppVersionState>
