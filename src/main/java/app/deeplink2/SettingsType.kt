package app.deeplink2

import kotlinx.serialization.Serializable

/**
 * The settings screens and entries that a settings request or deep link can name.
 */
@Serializable
enum class SettingsType {
    ProfileList,
    UserName,
    Player,
    Download,
    SoundQuality,
    Appearance,
    BatteryOptimization,
    Language,
    Feedback,
    Help,
    About,
    Debug,
    Logout,
}

/** The same settings entries, under the name that the deep link handlers use. */
typealias SettingsDeeplink = SettingsType
