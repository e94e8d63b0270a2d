/*
 * Fetches favourite track previews by handing the sorting setting, null included, straight to the
 * repository's getTracks; that repository decides what null means.
 */
package app.library.favourites

import app.favorites.FavouriteTracksRepository
import app.favourites.FavouriteTrackPreview
import io.reactivex.rxjava3.core.Single
import music.settings_api.data.SettingsConstant

class FavouriteTracksSortingUseCaseImpl(
    private val sortingRepository: FavouriteTracksRepository
) : FavouriteTracksSortingUseCase {

    override fun map(sorting: SettingsConstant.FavoriteTrackSorting?): Single<List<FavouriteTrackPreview>> {
        return sortingRepository.getTracks(sorting)
    }
}
