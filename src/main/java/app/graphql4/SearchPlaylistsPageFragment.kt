package app.graphql4

data class SearchPlaylistsPageFragment(
	val playlists: Playlists
) {

	/** The same field and selection (`__typename ...PlaylistPreviewConnectionFragment`) as the search playlists pagination query's, read by its TrackItemAdapter. */
	typealias Playlists = app.graphql3.SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationPlaylists
}
