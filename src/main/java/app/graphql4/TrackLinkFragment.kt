/*
 * Identifies a track by id and title, plus its album's id.
 */
package app.graphql4

data class TrackLinkFragment(
	val id: String,
	val title: String,
	val album: Album
) {

	data class Album(
		val id: String
	)
}
