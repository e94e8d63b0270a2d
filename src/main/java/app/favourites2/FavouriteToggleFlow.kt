package app.favourites2

import app.core.function.SingleMapper

/**
 * Add entry point that may skip the add depending on a flag.
 */
internal interface FavouriteToggleFlow : SingleMapper<AddContentItemToFavouriteRequest, Boolean>
