/*
 * Declares the contract that maps a removal request to a Single Boolean result.
 */
package app.favourites2

import app.core.function.SingleMapper

interface RemoveFavouriteChecker : SingleMapper<RemoveContentItemFromFavouriteRequest, Boolean>
