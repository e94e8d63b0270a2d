/*
 * Playlist page data: follower count, duration, a preview fragment, and Tracks wrapping the tracks
 * connection fragment.
 */
package app.graphql4

data class PlaylistPageFragment2(
	val typename: String,
	val tracks: Tracks,
	val followersCount: Int,
	val duration: Int,
	val playlistPreviewFragment: PlaylistPreviewFragment
) {

	data class Tracks(
		val typename: String,
		val playlistTrackPreviewConnectionFragment: PlaylistTrackPreviewConnectionFragment
	)
}
