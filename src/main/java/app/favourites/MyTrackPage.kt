/*
 * One page of favourite tracks plus cursor, continuation flag and delta token.
 */
package app.favourites

data class MyTrackPage(
    val items: List<FavouriteTrackPreview>,
    val hasNextPage: Boolean,
    val nextPageCursor: String?,
    val deltaToken: String)
