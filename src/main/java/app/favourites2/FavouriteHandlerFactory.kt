/*
 * Declares a mapper from an untyped input to a Single Boolean result.
 */
package app.favourites2

import app.core.function.SingleMapper

interface FavouriteHandlerFactory : SingleMapper<Any, Boolean>
