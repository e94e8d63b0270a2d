/*
 * Builds the PendingIntent that reopens the app's launch activity for one new feature. The feature
 * description is attached as an extra.
 */
package app.renrerio

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import soltanex.music.feature_updates.model.NewFeatureDescription
import java.util.Random

internal class NewFeaturePendingIntentFactory(private val context: Context) :
    NewFeaturePendingIntentProvider {

    override fun apply(description: NewFeatureDescription): PendingIntent {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // setFlags replaces any flags copied from the launch intent, leaving
        // FLAG_ACTIVITY_CLEAR_TOP alone.
        val newFeatureIntent = Intent(launchIntent)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("GetContentIntentForNewFeatureUseCase.KEY_DISPLAY_NEW_FEATURE", description)

        // PendingIntents that differ only in their extras count as equal. A random request code
        // therefore keeps features from usually sharing one. FLAG_UPDATE_CURRENT then only
        // refreshes an exact match.
        return PendingIntent.getActivity(
            context,
            Random().nextInt(Int.MAX_VALUE),
            newFeatureIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }
}
