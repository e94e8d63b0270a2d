package app.graphql4

data class SearchPlaylistsPageFragment(
	val playlists: Playlists
) {

	/**
	 * Pairs the playlists typename with the connection fragment read from that object.
	 */
	data class Playlists(
		val typename: String,
		val playlistPreviewConnectionFragment: PlaylistPreviewConnectionFragment
	)
}
