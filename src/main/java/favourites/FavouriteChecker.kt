package favourites

/** Whether an image url belongs to the user's favourites; their images keep their unsigned cache key. */
interface FavouriteChecker {
    fun check(url: String): Boolean
}
