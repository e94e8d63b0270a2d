/*
 * Models a layout item with nullable content, whose nullable onTracksLayoutItemContent wraps a
 * TrackConnection carrying the track preview connection fragment.
 */
package app.graphql4

data class LayoutItemTracksPlayFragment(
	val typename: String,
	val content: Content?,
	val layoutItemLinkFragment: LayoutItemLinkFragment
) {

	data class Content(
		val typename: String,
		val onTracksLayoutItemContent: OnTracksLayoutItemContent?
	)

	data class OnTracksLayoutItemContent(
		val tracks: TrackConnection
	)

	data class TrackConnection(
		val typename: String,
		val trackPreviewConnectionFragment: TrackPreviewConnectionFragment
	)
}
