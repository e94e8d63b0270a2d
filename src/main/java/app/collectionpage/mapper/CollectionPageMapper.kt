package app.collectionpage.mapper

import app.lyrics2.LyricItem
import app.graphql4.TrackLyricsItemsFragment
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentCollectionPage.domain.model.Page

object CollectionPageMapper {
	fun toCollectionPage(
		fragment: TrackLyricsItemsFragment
	): Page<LyricItem> {

		val paging = fragment.lyricsItems.page.pageInfo
		val pageCursor = paging.cursor
		// A missing items list gives an empty page instead of failing.
		val queriedTracks = fragment.lyricsItems.items ?: emptyList()

		val items = queriedTracks.toLyricItems()
		return Page(
			nextCursor = pageCursor.toCursor(),
			hasNextPage = paging.hasNextPage,
			items = items
		)
	}

	private fun TrackLyricsItemsFragment.LyricsItem.toItem():LyricItem{
		return LyricItem(
			start = start,
			duration = duration,
			text = text
		)
	}
	private fun List<TrackLyricsItemsFragment.LyricsItem>.toLyricItems():List<LyricItem>{
		return this.map { it.toItem() }
	}
	/**
	 * Null and empty cursors both become Cursor.Empty, so an empty string is never sent on as a
	 * reference.
	 */
	private fun String?.toCursor(): Cursor {
		if (isNullOrEmpty()) {
			return Cursor.Empty
		} else {
			return Cursor.Reference(this)
		}
	}
}
