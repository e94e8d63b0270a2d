/*
 * Groups the favourite totals for albums, artists and tracks into one value.
 */
package music.favorites

data class FavoriteCount(
    val albumCount: Int,
    val artistCount: Int,
    val trackCount: Int,
)
