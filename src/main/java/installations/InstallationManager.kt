package installations

/** Registers this app installation with the back end, or refreshes its registration. */
interface InstallationManager {
    fun registerOrRefresh(isFromForeground: Boolean)
}
