/*
 * Declares the action that runs after a favourite add or removal has emitted.
 */
package app.favourites2

import app.core.function.Action

interface FavouriteSyncListener : Action
