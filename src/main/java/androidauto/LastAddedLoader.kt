/*
 * Loads favourite tracks sorted by last added and turns them into browser rows through
 * ShuffleTracksMapper, using the String passed to map as the parent id. The sorting source and
 * shuffle factory are public so that mapper can use them.
 */
package androidauto

import app.library.favourites.FavouriteTracksSortingUseCase
import android.auto.AndroidAutoItemProvider
import browser.BrowserItem
import io.reactivex.rxjava3.core.Single
import music.settings_api.data.SettingsConstant

class LastAddedLoader(
    private val repository: FavouriteTracksSortingUseCase,
    val sortingSource: AndroidAutoItemProvider,
    val shuffleItemFactory: SettingTransformer
):LastAddedSource {

    override
    fun map(
        source:String
    ):Single<List<BrowserItem>>
    =
        repository.map(SettingsConstant.FavoriteTrackSorting.LAST_ADDED).map(

            ShuffleTracksMapper(
                shuffleParent = this,
                parentId = source
            )

        )
}
