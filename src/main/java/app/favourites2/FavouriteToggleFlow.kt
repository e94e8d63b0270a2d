/*
 * Declares the entry point that maps an add request to a Single Boolean result.
 */
package app.favourites2

import app.core.function.SingleMapper

interface FavouriteToggleFlow : SingleMapper<AddContentItemToFavouriteRequest, Boolean>
