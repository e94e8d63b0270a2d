package model

/** Hears that content left the favourites. */
interface FavouriteEventHandler {
    fun handle(event: RemoveFavouriteEvent)
}
