/*
 * Declares the contract that maps an add-to-favourites request to a Single Boolean result.
 */
package app.favourites2

import app.core.function.SingleMapper

internal interface AddContentItemToFavouriteFlow : SingleMapper<AddContentItemToFavouriteRequest, Boolean>
