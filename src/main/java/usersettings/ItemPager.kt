package usersettings

/** The previous user's settings cleaner that NukePreviousUserSettingsWorker runs: clear() removes what it stored. */
interface ItemPager {
    fun clear()
}
