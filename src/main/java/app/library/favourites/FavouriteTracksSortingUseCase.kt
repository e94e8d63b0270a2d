/*
 * Maps an optional favourite-track sorting setting to a single list of track previews.
 */
package app.library.favourites

import app.core.function.SingleMapper
import app.favourites.FavouriteTrackPreview
import music.settings_api.data.SettingsConstant

interface FavouriteTracksSortingUseCase :
    SingleMapper<SettingsConstant.FavoriteTrackSorting?, List<FavouriteTrackPreview>>
