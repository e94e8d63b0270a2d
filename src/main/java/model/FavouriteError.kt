package model

/** Why adding to the favourites failed. */
sealed class FavouriteError {
    /** The back end refused: the favourites of that kind are full. */
    object LimitExceeded : FavouriteError()

    data class Unexpected(val error: Throwable) : FavouriteError()
}
