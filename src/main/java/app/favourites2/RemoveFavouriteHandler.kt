/*
 * Declares the step that performs a removal request and emits a Boolean result.
 */
package app.favourites2

import app.core.function.SingleMapper

interface RemoveFavouriteHandler : SingleMapper<RemoveContentItemFromFavouriteRequest, Boolean>
