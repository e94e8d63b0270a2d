package navigation

/** Opens the settings screens that a settings page leads to. */
interface SettingsNavigator {
    fun openCrossfadeSettings()
}
