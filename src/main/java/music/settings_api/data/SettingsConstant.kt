/*
 * Declares the app's typed settings. Each object below pairs one Key with the value an unset
 * setting reads, and the type parameter fixes that value's class. Most settings nest their own
 * enum of states. Others use a small data class wrapping a count or a flag, a shared enum, or a
 * plain Boolean, Long, String or Double. Nested data classes such as CrossfadeSecondsOverlap and
 * DownloadsStorageOption carry the few rules kept here: when crossfade counts as on, and when two
 * storage choices count as the same.
 */
package music.settings_api.data

/**
 * One stored setting: the key it is kept under and the value read while nothing is stored.
 * Values are kept as JSON by settings2.SharedPrefsSettingsStore, read back into the default's class.
 */
sealed class SettingsConstant<T>(val key: Key, val defaultValue: T) {

    /**
     * ENDLESS_PLAY is the only key that two objects share; every other key belongs to exactly one
     * object below.
     */
    enum class Key {
        REPEAT_MODE, SHUFFLE_MODE, OFFLINE_MODE, CROSSFADE_OVERLAP_SECONDS, CROSSFADE_CUSTOM_OVERLAP_SECONDS,
        ENDLESS_PLAY, MY_PLAYLIST_SORTING, MY_ALBUM_SORTING, MY_ARTIST_SORTING, MY_PLAYLIST_DETAIL_SORTING,
        MY_TRACKS_SORTING, MY_DOWNLOADED_TRACKS_SORTING, APPEARANCE, DOWNLOADING_INTENTION, DOWNLOADS_STORAGE,
        SOUND_QUALITY_MODE, DOWNLOAD_QUALITY, SELECTED_TAB, SELECTED_LANGUAGE, GAPLESS_PLAY, MOBILE_DATA,
        SLEEP_TIMER_CUSTOM_MINUTES, PRIORITY_QUEUE_TRACK_WARNING_POPUP, IGNORE_EXTERNAL_PLAYBACK_COMMANDS,
        DEVELOPER_MODE, DISABLE_GAPLESS_ON_STARTUP_FOR_HUAWEI, MIGRATED_FROM_XAMARIN, CACHE_POOL_MEGABYTES,
        STATIONS_TAB_HIDDEN, RATE_US_PROMPT_TIMESTAMP, LAST_OBTAINED_ACCESS_TOKEN, SUPPORT_KEY,
        ZENVOTOR_TAKEDOWN_SHOWN, DEFAULT_PROFILE_DELETED_TRIGGERED, FULL_REFRESH_ALBUM_DATE,
        FULL_REFRESH_ARTIST_DATE, FULL_REFRESH_TRACK_DATE,
    }

    /**
     * An unset repeat setting reads OFF; QUEUE and TRACK are its two other states.
     */
    object Repeat : SettingsConstant<Repeat.Mode>(Key.REPEAT_MODE, Mode.OFF) {
        enum class Mode { OFF, QUEUE, TRACK }
    }

    /**
     * An unset shuffle setting reads OFF, not either of the other two modes.
     */
    object Shuffle : SettingsConstant<Shuffle.Mode>(Key.SHUFFLE_MODE, Mode.OFF) {
        enum class Mode { OFF, LIGHT, HEAVY }
    }

    /**
     * ON is listed first, but the default is OFF, so offline mode stays off until ON is stored.
     */
    object OfflineMode : SettingsConstant<OfflineMode.Mode>(Key.OFFLINE_MODE, Mode.OFF) {
        enum class Mode { ON, OFF }
    }

    /**
     * Any count of zero or less turns crossfade off, because overlapEnabled tests seconds > 0:
     * seconds = 6 gives true, 0 or -1 gives false.
     */
    data class CrossfadeSecondsOverlap(val seconds: Int) {
        /** Crossfade is on when the tracks overlap by some seconds. */
        val overlapEnabled get() = seconds > 0

        companion object {
            @JvmField
            val noCrossFade = CrossfadeSecondsOverlap(0)
        }
    }

    /**
     * The default is the zero overlap, so crossfade reads as off until a positive count is stored.
     */
    object CrossfadeSeconds :
        SettingsConstant<CrossfadeSecondsOverlap>(Key.CROSSFADE_OVERLAP_SECONDS, CrossfadeSecondsOverlap.noCrossFade)

    /**
     * This is held apart from the active overlap under its own key, so storing one leaves the
     * other as it was.
     */
    data class CrossfadeCustomOverlapSeconds(val seconds: Int)

    /**
     * An unset custom overlap reads 6 seconds.
     */
    object CrossfadeCustomOverlap :
        SettingsConstant<CrossfadeCustomOverlapSeconds>(Key.CROSSFADE_CUSTOM_OVERLAP_SECONDS, CrossfadeCustomOverlapSeconds(6))

    /** Endless play under its own name: the same key, so both read and write one value. */
    object WeldaVik : SettingsConstant<WeldaVik.Mode>(Key.ENDLESS_PLAY, Mode.ON) {
        enum class Mode { ON, OFF }
    }

    /**
     * Both objects on ENDLESS_PLAY default to ON, so an unset key reads ON through either of them.
     */
    object EndlessPlay : SettingsConstant<EndlessPlay.Mode>(Key.ENDLESS_PLAY, Mode.ON) {
        enum class Mode { ON, OFF }
    }

    object MyPlaylistSortingOption : SettingsConstant<MyPlaylistSortingOption.Mode>(Key.MY_PLAYLIST_SORTING, Mode.LAST_UPDATED) {
        enum class Mode { LAST_UPDATED, LAST_ADDED, TITLE }
    }

    object MyAlbumSortingOption : SettingsConstant<MyAlbumSortingOption.Mode>(Key.MY_ALBUM_SORTING, Mode.LAST_ADDED) {
        enum class Mode { LAST_ADDED, ALBUM_TITLE, ARTIST, RELEASE_YEAR }
    }

    object MyArtistSortingOption : SettingsConstant<MyArtistSortingOption.Mode>(Key.MY_ARTIST_SORTING, Mode.LAST_ADDED) {
        enum class Mode { LAST_ADDED, NAME }
    }

    /**
     * Unlike the list sortings above, a playlist's own tracks default to USER_DEFINED order.
     */
    object MyPlaylistDetailSortingOption :
        SettingsConstant<MyPlaylistDetailSortingOption.Mode>(Key.MY_PLAYLIST_DETAIL_SORTING, Mode.USER_DEFINED) {
        enum class Mode { USER_DEFINED, LATEST_ADDED, TITLE, ARTIST }
    }

    /**
     * Two settings below share this enum but keep separate keys, so favorite tracks and downloaded
     * tracks sort independently; both default to LAST_ADDED.
     */
    enum class FavoriteTrackSorting { LAST_ADDED, TITLE, ARTIST }

    object MyTracksSortingOption : SettingsConstant<FavoriteTrackSorting>(Key.MY_TRACKS_SORTING, FavoriteTrackSorting.LAST_ADDED)

    object MyDownloadedTracksSortingOption :
        SettingsConstant<FavoriteTrackSorting>(Key.MY_DOWNLOADED_TRACKS_SORTING, FavoriteTrackSorting.LAST_ADDED)

    /**
     * An unset appearance reads AUTO_LIGHT.
     */
    object Appearance : SettingsConstant<Appearance.Mode>(Key.APPEARANCE, Mode.AUTO_LIGHT) {
        enum class Mode { AUTO_LIGHT, AUTO_DARK, MANUAL_LIGHT, MANUAL_DARK }
    }

    object DownloadingProcess :
        SettingsConstant<DownloadingProcess.DownloadingIntention>(Key.DOWNLOADING_INTENTION, DownloadingIntention.RUN_WHEN_POSSIBLE) {
        enum class DownloadingIntention { RUN_WHEN_POSSIBLE, PAUSED }
    }

    /** Where downloads are kept: the primary (internal) storage, or a removable one at [path] named [name]. */
    data class DownloadsStorageOption(val isPrimary: Boolean, val path: String? = null, val name: String? = null) {
        /**
         * name is left out of the comparison. For example, two primary options with path null but
         * names "A" and "B" count as the same.
         */
        fun isTheSameAs(other: DownloadsStorageOption): Boolean = isPrimary == other.isPrimary && path == other.path
    }

    /**
     * The default is primary storage, with path and name both null.
     */
    object DownloadsStorage : SettingsConstant<DownloadsStorageOption>(Key.DOWNLOADS_STORAGE, DownloadsStorageOption(true))

    /**
     * This uses the same four names as StreamQuality and defaults to KBPS_320.
     */
    object SoundQuality : SettingsConstant<SoundQuality.Mode>(Key.SOUND_QUALITY_MODE, Mode.KBPS_320) {
        enum class Mode { KBPS_48, KBPS_192, KBPS_320, FLAC }
    }

    object DownloadQuality : SettingsConstant<DownloadQuality.Mode>(Key.DOWNLOAD_QUALITY, Mode.KBPS_320) {
        /**
         * Downloads offer only two of the stream qualities; the default is KBPS_320, as for
         * playback.
         */
        enum class Mode { KBPS_320, FLAC }
    }

    object SelectedTab : SettingsConstant<SelectedTab.Tab>(Key.SELECTED_TAB, Tab.FRONT_PAGE) {
        /**
         * UNKNOWN is a value of its own, and FRONT_PAGE is what an unset tab reads.
         */
        enum class Tab { FRONT_PAGE, SEARCH, MY_MUSIC, STATIONS, UNKNOWN }
    }

    /** value: the language tag sent to the back end, none for the device's own. */
    object SelectedLanguage : SettingsConstant<SelectedLanguage.Language>(Key.SELECTED_LANGUAGE, Language.SYSTEM) {
        enum class Language(val value: String?) { SYSTEM(null), DANISH("da"), ENGLISH("en") }
    }

    object GaplessPlay : SettingsConstant<GaplessPlay.Mode>(Key.GAPLESS_PLAY, Mode.ON) {
        enum class Mode { ON, OFF }
    }

    object MobileData : SettingsConstant<MobileData.Mode>(Key.MOBILE_DATA, Mode.ON) {
        /**
         * toggle flips between the two states: ON gives OFF, and OFF gives ON.
         */
        enum class Mode { ON, OFF; fun toggle() = if (this == ON) OFF else ON }
    }

    object SleepTimerCustomMinutes :
        SettingsConstant<SleepTimerCustomMinutes.CustomMinutes>(Key.SLEEP_TIMER_CUSTOM_MINUTES, CustomMinutes(30)) {
        /**
         * An unset custom sleep timer reads 30 minutes.
         */
        data class CustomMinutes(val minutes: Int)
    }

    object ShowWarningOnNewQueueWithPriorityTracks :
        SettingsConstant<ShowWarningOnNewQueueWithPriorityTracks.ShowWarning>(Key.PRIORITY_QUEUE_TRACK_WARNING_POPUP, ShowWarning(true)) {
        /**
         * The warning is shown until ShowWarning(false) is stored.
         */
        data class ShowWarning(val show: Boolean)
    }

    object IgnoreExternalPlaybackCommands :
        SettingsConstant<IgnoreExternalPlaybackCommands.IgnoreExternalCommands>(
            Key.IGNORE_EXTERNAL_PLAYBACK_COMMANDS, IgnoreExternalCommands(false)) {
        /**
         * External commands are obeyed until IgnoreExternalCommands(true) is stored.
         */
        data class IgnoreExternalCommands(val value: Boolean)
    }

    object DeveloperMode : SettingsConstant<DeveloperMode.Mode>(Key.DEVELOPER_MODE, Mode.OFF) {
        enum class Mode { ON, OFF }
    }

    object DisableGaplessOnStartupForHuawei :
        SettingsConstant<DisableGaplessOnStartupForHuawei.Mode>(Key.DISABLE_GAPLESS_ON_STARTUP_FOR_HUAWEI, Mode.HAS_NOT_DISABLED) {
        /**
         * An unset value reads HAS_NOT_DISABLED; HAS_DISABLED is the only other state.
         */
        enum class Mode { HAS_DISABLED, HAS_NOT_DISABLED }
    }

    object MigratedFromXamarin : SettingsConstant<MigratedFromXamarin.Flag>(Key.MIGRATED_FROM_XAMARIN, Flag.NO) {
        enum class Flag { NO, YES, YES_MESSAGE_SHOWN }
    }

    /**
     * The play cache's size, by the free space (in gigabytes) that a trench needs; largest first.
     * upgradeTrench is the next larger one.
     */
    object CachePoolMegabytes :
        SettingsConstant<CachePoolMegabytes.CachePoolTrench>(Key.CACHE_POOL_MEGABYTES, CachePoolTrench(CACHEPOOL_TRENCHES.SMALL)) {
        /**
         * The declaration order, largest first, is what upgradeTrench relies on, so reordering
         * these changes every upgrade.
         */
        enum class CACHEPOOL_TRENCHES(val triggerGigabytes: Long, val cachePoolMegabytes: Long) {
            LARGE(32, 2048), MEDIUM(16, 1024), SMALL(4, 512), MINIMAL(0, 128);

            /**
             * Steps one ordinal back: MEDIUM (ordinal 1) gives LARGE, MINIMAL (3) gives SMALL, and
             * LARGE (0) has no larger trench, so it gives null.
             */
            val upgradeTrench: CACHEPOOL_TRENCHES?
                get() = if (ordinal == 0) null else values()[ordinal - 1]
        }

        /**
         * The default wraps SMALL: 512 megabytes, with a 4-gigabyte trigger.
         */
        data class CachePoolTrench(val trench: CACHEPOOL_TRENCHES)
    }

    /**
     * The stations tab shows until true is stored.
     */
    object StationsTabHidden : SettingsConstant<Boolean>(Key.STATIONS_TAB_HIDDEN, false)

    /** When to ask for a rating (ms since 1970); 0 is not scheduled yet, -1 never again. */
    object RateUsPromptTimestampKey : SettingsConstant<Long>(Key.RATE_US_PROMPT_TIMESTAMP, 0L)

    object LastObtainedAccessToken : SettingsConstant<String>(Key.LAST_OBTAINED_ACCESS_TOKEN, "")

    object SupportKey : SettingsConstant<String>(Key.SUPPORT_KEY, "")

    object ZenvoTorTakedownShown : SettingsConstant<Boolean>(Key.ZENVOTOR_TAKEDOWN_SHOWN, false)

    object DefaultProfileDeletedTriggered : SettingsConstant<Boolean>(Key.DEFAULT_PROFILE_DELETED_TRIGGERED, false)

    /**
     * The three full-refresh values are Doubles that read 0.0 while unset.
     */
    object FullRefreshAlbumDate : SettingsConstant<Double>(Key.FULL_REFRESH_ALBUM_DATE, 0.0)

    object FullRefreshArtistDate : SettingsConstant<Double>(Key.FULL_REFRESH_ARTIST_DATE, 0.0)

    object FullRefreshTrackDate : SettingsConstant<Double>(Key.FULL_REFRESH_TRACK_DATE, 0.0)
}
