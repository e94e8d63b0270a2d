/*
 * Maps an app version state to the new-feature descriptions to announce for it.
 */
package app.renrerio

import app.core.function.Mapper
import soltanex.music.feature_updates.model.AppVersionState
import soltanex.music.feature_updates.model.NewFeatureDescription

fun interface NewFeaturesForVersion :
    Mapper<AppVersionState, List<NewFeatureDescription>>
