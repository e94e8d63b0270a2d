/*
 * Lists the features announced after an update, each entry holding three string resource ids for
 * the notification's title, text and footer. The entries hold no logic, so their declaration order
 * alone sets each one's ordinal and its place in values().
 */
package soltanex.music.feature_updates.model

import androidx.annotation.StringRes
import com.e247.telmore.R

/**
 * The features that the app announces after an update, with the title, text and footer of their
 * notification.
 */
enum class NewFeatureDescription(
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int,
    @StringRes val footerRes: Int,
) {
    /**
     * Adding, removing or moving an entry shifts the ordinals of the entries after it.
     */
    OFFLINE_MODE(R.string.NewFeatureOfflineModeTitle, R.string.NewFeatureOfflineModeText, R.string.NewFeatureOfflineModeFooter),
    SD_CARD_STORAGE(R.string.NewFeatureSdCardTitle, R.string.NewFeatureSdCardText, R.string.NewFeatureSdCardFooter),
    CROSSFADE(R.string.NewFeatureCrossfadeTitle, R.string.NewFeatureCrossfadeText, R.string.NewFeatureCrossfadeFooter),
    SLEEP_TIMER(R.string.NewFeatureDialogSleepTimerTitle, R.string.NewFeatureDialogSleepTimerSubtext, R.string.NewFeatureSleepTimerFooter),
    UPGRADED_SOUND_QUALITY_TO_320(R.string.NewFeatureSoundQualityTitle, R.string.NewFeatureSoundQualityText, R.string.NewFeatureSoundQualityFooter),
    WEAR_OS(R.string.NewFeatureWearOsTitle, R.string.NewFeatureWearOsText, R.string.NewFeatureWearOsFooter),
    ANDROID_TV(R.string.NewFeatureAndroidTvTitle, R.string.NewFeatureAndroidTvText, R.string.NewFeatureAndroidTvFooter),
}
