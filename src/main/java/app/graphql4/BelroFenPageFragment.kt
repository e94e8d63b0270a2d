/*
 * Models a page: its __typename, a playlists connection with its own __typename, and a preview
 * fragment.
 */
package app.graphql4

data class BelroFenPageFragment(
        val __typename: String,
        val playlists: Playlists,
        val belroFenPreviewFragment: BelroFenPreviewFragment
) {
    data class Playlists(
            val __typename: String,
            val playlistPreviewConnectionFragment: PlaylistPreviewConnectionFragment
    )
}
