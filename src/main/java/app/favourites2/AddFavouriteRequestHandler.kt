/*
 * Declares the step that performs an add request and emits a Boolean result.
 */
package app.favourites2

import app.core.function.SingleMapper

internal interface AddFavouriteRequestHandler : SingleMapper<AddContentItemToFavouriteRequest, Boolean>
