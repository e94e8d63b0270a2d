/*
 * Assembles the profile properties that describe the user's settings and access, returned as an
 * RxJava Single. Sound quality, endless play, both language labels, profile access, hi-fi access
 * and the main-profile flag are read synchronously when build runs and added to a list. The
 * favorite counts and the integer from albumsSource arrive asynchronously and are appended by
 * FavoritesCountCombiner once both Singles succeed. The combiner gets the same list and the
 * builder itself, and resolves its keys through the builder's StringResolver.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.session2.AccessControlStore
import app.settings.usecase.SettingValueSource
import app.statistics.api.IntegerObserver
import app.strings.StringResolver
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import music.favorites.FavoriteCount
import music.favorites.FavoriteCountSource
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.EndlessPlay

class SettingsAnalyticsBuilder(
    private val soundQualityState: SettingValueSource<SettingsConstant.SoundQuality.Mode>,
    private val weldaVikState: SettingValueSource<SettingsConstant.EndlessPlay.Mode>,
    private val stringProvider: StringResolver,
    private val languageProvider: UserProfileSupplier,
    private val subscriptionAccess: AccessControlStore,
    private val mainProfileFlag: BooleanSource,
    private val favoritesSource: FavoriteCountSource,
    private val albumsSource: IntegerObserver,
) : AnalyticsPropertiesSupplier {
    /**
     * All settings reads happen when build is called, not when the Single is subscribed, so the
     * emitted list shows the settings as they were at build time.
     */
    override fun build(): Single<List<MixpanelEventProperty>> {
        val list = mutableListOf<MixpanelEventProperty>()

        // Sound quality property
        val soundQualityText = when (soundQualityState.get(SettingsConstant.SoundQuality)) {
            // This when has no else branch, so a new SoundQuality mode fails compilation until it
            // gets a label. For example, FLAC reports the Hifi label.
            SettingsConstant.SoundQuality.Mode.KBPS_48 -> stringProvider.resolve(R.string.analytics_Low)
            SettingsConstant.SoundQuality.Mode.KBPS_192 -> stringProvider.resolve(R.string.analytics_Medium)
            SettingsConstant.SoundQuality.Mode.KBPS_320 -> stringProvider.resolve(R.string.analytics_High)
            SettingsConstant.SoundQuality.Mode.FLAC -> stringProvider.resolve(R.string.analytics_Hifi)
        }
        list.add(
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_SoundQualityApp),
                value = soundQualityText,
                type = PropertyType.PEOPLE_SET,
            )
        )

        // Endless play property
        val weldaVik = when (weldaVikState.get(EndlessPlay)) {
            // Covers both EndlessPlay modes without an else branch, and the label is stored under
            // the WeldaVikApp key.
            EndlessPlay.Mode.OFF -> stringProvider.resolve(R.string.analytics_Off)
            EndlessPlay.Mode.ON -> stringProvider.resolve(R.string.analytics_On)
        }
        list.add(
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_WeldaVikApp),
                value = weldaVik,
                type = PropertyType.PEOPLE_SET,
            )
        )

        // Language property
        list.add(
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_LanguageSetting),
                value = languageProvider.get().selectedLanguageSetting,
                type = PropertyType.PEOPLE_SET,
            )
        )
        // languageProvider.get() runs a second time here, so the two language properties come from
        // separate reads of the setting and locale.
        list.add(
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_Language),
                value = languageProvider.get().currentAppLanguage,
                type = PropertyType.PEOPLE_SET,
            )
        )

        // Access properties
        list.add(
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_ProfileAccess),
                value = subscriptionAccess.hasProfiles().toString(),
                type = PropertyType.PEOPLE_SET,
            )
        )

        // hasCd decides the HifiAccess value, and like ProfileAccess it is sent in toString form.
        list.add(
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_HifiAccess),
                value = subscriptionAccess.hasCd().toString(),
                type = PropertyType.PEOPLE_SET,
            )
        )

        // Read synchronously like the settings above, before the asynchronous counts are
        // requested.
        val isMainProfile = mainProfileFlag.get()
        list.add(
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_MainProfile),
                value = isMainProfile.toString(),
                type = PropertyType.PEOPLE_SET,
            )
        )

        // Favorite counts and downloaded tracks count
        return Single.zip(
            favoritesSource.build(),
            albumsSource.build(),
            FavoritesCountCombiner(list, this)
        )
    }

    /**
     * Joins the two asynchronous results. Single.zip calls apply only after favoritesSource and
     * albumsSource have both emitted, and an error from either ends the zipped Single with that
     * error without calling apply. The list passed in by build is appended to rather than copied,
     * so each call of apply adds its four entries to that same list.
     */
    class FavoritesCountCombiner(
        private val list: MutableList<MixpanelEventProperty>,
        private val builder: SettingsAnalyticsBuilder,
    ) : BiFunction<FavoriteCount, Int, List<MixpanelEventProperty>> {
        /**
         * Appends four properties after the seven added synchronously, giving eleven entries on a
         * first call: favourite tracks, favourite albums, favourite artists, then the albumCount
         * argument under the downloaded-tracks key.
         */
        override fun apply(favoritesCount: FavoriteCount, albumCount: Int): List<MixpanelEventProperty> {
            list.add(
                MixpanelEventProperty(
                    key = builder.stringProvider.resolve(R.string.analytics_NumberOfCurrentFavouriteTracks),
                    value = favoritesCount.trackCount.toString(),
                    type = PropertyType.PEOPLE_SET,
                )
            )
            list.add(
                MixpanelEventProperty(
                    key = builder.stringProvider.resolve(R.string.analytics_NumberOfCurrentFavouriteAlbums),
                    value = favoritesCount.albumCount.toString(),
                    type = PropertyType.PEOPLE_SET,
                )
            )
            list.add(
                MixpanelEventProperty(
                    key = builder.stringProvider.resolve(R.string.analytics_NumberOfCurrentFavoriteArtists),
                    value = favoritesCount.artistCount.toString(),
                    type = PropertyType.PEOPLE_SET,
                )
            )
            list.add(
                MixpanelEventProperty(
                    key = builder.stringProvider.resolve(R.string.analytics_NumberOfCurrentDownloadedTracks),
                    value = albumCount.toString(),
                    type = PropertyType.PEOPLE_SET,
                )
            )
            // Returns the same mutable list instance, typed as a read-only List.
            return list
        }
    }
}
