/*
 * Decides for each new-feature description whether that feature applies on this device.
 */
package app.renrerio

import app.core.function.Mapper
import soltanex.music.feature_updates.model.NewFeatureDescription

fun interface NewFeatureAvailability : Mapper<NewFeatureDescription, Boolean>
