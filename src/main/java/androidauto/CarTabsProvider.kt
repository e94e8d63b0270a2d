/*
 * Builds the top-level tab groups for the car browser, picking the set from the offline-mode
 * setting. With offline mode off it gives Last played and My music groups, an optional Stations
 * group and an Explore group. With it on, it gives one group backed by downloadsSource. Last
 * played, Stations and Explore load their children through lastPlayedSource, each with a layout
 * page id from the app config. My music and the offline group pass their own group id to toSingle
 * on a mapper. Each group gets a new random id on every call, and that id is also the parent id of
 * its children.
 */
package androidauto

import app.core.rx.toSingle
import browser.BrowserItem
import com.e247.telmore.R
import app.config.AppConfigSource
import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingValueSource
import strings.StringResolver
import java.util.UUID

class CarTabsProvider(
    private val appConfigSource: AppConfigSource,
    private val stringResolver: StringResolver,
    private val lastPlayedSource: ZenvaLixSourceContract,
    private val myMusicSource: AlbumChildrenSource,
    private val offlineModeSource: SettingValueSource<SettingsConstant.OfflineMode.Mode>,
    private val downloadsSource: ArtistChildrenSource,
    private val stationsHiddenSource: SettingValueSource<Boolean>
):ItemListProvider {

    override
    fun get():List<BrowserItem>{

        // The when below covers OFF and ON, and as an expression it must be exhaustive for this to
        // compile.
        val offlineMode =  offlineModeSource.get(SettingsConstant.OfflineMode)

        val actions = when(offlineMode){

            SettingsConstant.OfflineMode.Mode.OFF -> {

                val stationsHidden = stationsHiddenSource.get(SettingsConstant.StationsTabHidden)

                // The ids are made first so each one can serve as both the group id and the parent
                // id in the request for that group's children.
                val lastPlayedId = UUID.randomUUID().toString()
                val myMusicId = UUID.randomUUID().toString()
                val stationsId = UUID.randomUUID().toString()
                val exploreId = UUID.randomUUID().toString()

                // Last played and My music are always present and always come first, in that
                // order.
                val tabs = mutableListOf(
                    BrowserItem.Group(
                        id = lastPlayedId,
                        title = stringResolver.resolveString(R.string.CarTabLastPlayed),
                        children = lastPlayedSource.execute(
                            RootLayoutPageRequest(
                                parentId = lastPlayedId,
                                layoutPageId = appConfigSource.lastPlayedPageId()
                            )
                        ),
                        iconResId = R.drawable.icon_car_lastplayed
                    ),
                    BrowserItem.Group(
                        id = myMusicId,
                        title = stringResolver.resolveString(R.string.CarTabMyMusic),
                        children = myMusicSource.toSingle(myMusicId),
                        iconResId = R.drawable.icon_car_mymusic
                    )
                )

                // Stations is added between My music and Explore only when the hidden setting is
                // false, so the online list has three or four tabs.
                if(!stationsHidden){

                    tabs.add(
                        BrowserItem.Group(
                            id = stationsId,
                            title = stringResolver.resolveString(R.string.CarTabStations),
                            children = lastPlayedSource.execute(
                                RootLayoutPageRequest(
                                    parentId = stationsId,
                                    layoutPageId = appConfigSource.stationsPageId()
                                )
                            ),
                            iconResId = R.drawable.icon_car_radio
                        )
                    )

                }

                // Explore is always the last tab.
                tabs.add(
                    BrowserItem.Group(
                        id = exploreId,
                        title = stringResolver.resolveString(R.string.CarTabExplore),
                        children = lastPlayedSource.execute(
                            RootLayoutPageRequest(
                                parentId = exploreId,
                                layoutPageId = appConfigSource.explorePageId()
                            )
                        ),
                        iconResId = R.drawable.icon_car_explore
                    )
                )

                tabs

            }

            // In offline mode only the downloads are offered
            SettingsConstant.OfflineMode.Mode.ON -> {

                val downloadsId = UUID.randomUUID().toString()

                // The offline list holds only this one group, titled from its own string resource.
                listOf(
                    BrowserItem.Group(
                        id = downloadsId,
                        title = stringResolver.resolveString(R.string.ZalriTraTitle),
                        children = downloadsSource.toSingle(downloadsId),
                        artistName = "",
                        iconResId = R.drawable.icon_car_explore
                    )
                )

            }

        }

        return actions

    }

}
