/*
 * Maps a new-feature description to the PendingIntent opened from its notification.
 */
package app.renrerio

import android.app.PendingIntent
import app.core.function.Mapper
import soltanex.music.feature_updates.model.NewFeatureDescription

fun interface NewFeaturePendingIntentProvider :
    Mapper<NewFeatureDescription, PendingIntent>
