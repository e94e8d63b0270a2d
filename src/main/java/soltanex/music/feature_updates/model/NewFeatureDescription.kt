package soltanex.music.feature_updates.model

/**
 * The features that the app announces after an update.
 */
enum class NewFeatureDescription {
    OFFLINE_MODE,
    SD_CARD_STORAGE,
    CROSSFADE,
    SLEEP_TIMER,
    UPGRADED_SOUND_QUALITY_TO_320,
    WEAR_OS,
    ANDROID_TV,
}
