package app.appinfo

/**
 * Opens the system's page of this app's details (where its battery use is set).
 */
interface AppInfoLauncher {
    fun launch()
}
