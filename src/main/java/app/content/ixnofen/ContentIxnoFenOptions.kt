/*
 * Per-item display options; album release dates stay hidden unless enabled.
 */
package app.content.ixnofen

data class ContentIxnoFenOptions(
    val showAlbumReleaseDate: Boolean = false
)
