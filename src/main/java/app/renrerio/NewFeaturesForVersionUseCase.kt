/*
 * Picks which new-feature descriptions to announce for an app version state. Four version
 * thresholds each add a fixed group of features when the injected policy approves the current and
 * last shown versions against that threshold. Groups are appended with the oldest threshold first.
 * The candidates are then filtered by device availability and capped to the last three.
 */
package app.renrerio

import soltanex.music.feature_updates.model.AppVersionState
import soltanex.music.feature_updates.model.AppVersionUpdatePolicy
import soltanex.music.feature_updates.model.NewFeatureDescription
import app.version.AppVersion

internal class NewFeaturesForVersionUseCase(
    private val versionRule: AppVersionUpdatePolicy,
    private val availability: NewFeatureAvailability,
) : NewFeaturesForVersion {

    override fun apply(appVersionState: AppVersionState): List<NewFeatureDescription> {
        // Insertion order matters, because the final cap keeps only the tail of this list.
        val availableFeatures = mutableListOf<NewFeatureDescription>()

        val currentAppVersion = appVersionState.currentAppVersion
        val lastShownAppVersion = appVersionState.lastAppVersion

        if (versionRule.shouldShowNewFeatures(
                currentAppVersion,
                lastShownAppVersion,
                AppVersion(5, 2, 0),
            )
        ) {
            availableFeatures.addAll(
                listOf(
                    NewFeatureDescription.OFFLINE_MODE,
                    NewFeatureDescription.SD_CARD_STORAGE,
                ),
            )
        }

        if (versionRule.shouldShowNewFeatures(
                currentAppVersion,
                lastShownAppVersion,
                AppVersion(5, 3, 0),
            )
        ) {
            availableFeatures.addAll(
                listOf(
                    NewFeatureDescription.SLEEP_TIMER,
                    NewFeatureDescription.UPGRADED_SOUND_QUALITY_TO_320,
                ),
            )
        }
        if (versionRule.shouldShowNewFeatures(
                currentAppVersion,
                lastShownAppVersion,
                AppVersion(5, 5, 0),
            )
        ) {
            availableFeatures.addAll(listOf(NewFeatureDescription.CROSSFADE))
        }

        if (versionRule.shouldShowNewFeatures(
                currentAppVersion,
                lastShownAppVersion,
                AppVersion(5, 10, 0),
            )
        ) {
            availableFeatures.addAll(
                listOf(
                    NewFeatureDescription.WEAR_OS,
                    NewFeatureDescription.ANDROID_TV,
                ),
            )
        }

        // Availability is evaluated for every candidate, including ones the cap later drops, so
        // the side effects of those checks still happen.
        val filteredFeatures = availableFeatures.filter(availability::apply).toList()

        // Keeping the last three favours later thresholds. With all seven added and available,
        // subList(4, 7) yields CROSSFADE, WEAR_OS and ANDROID_TV.
        return if (filteredFeatures.size > 3) {
            filteredFeatures.subList(filteredFeatures.size - 3, filteredFeatures.size)
        } else {
            filteredFeatures.toList()
        }
    }
}
