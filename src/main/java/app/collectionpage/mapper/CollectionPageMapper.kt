/*
 * Turns one page of lyrics lines from a GraphQL fragment into a Page of LyricItem. It copies each
 * line's start, duration and text, and carries over the end cursor and the next-page flag.
 */
package app.collectionpage.mapper

import app.lyrics2.LyricItem
import app.graphql4.TrackLyricsItemsFragment
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentCollectionPage.domain.model.Page

object CollectionPageMapper {
	fun toCollectionPage(
		fragment: TrackLyricsItemsFragment
	): Page<LyricItem> {

		val paging = fragment.lrc.pageInfo.pageInfoFragment
		val pageCursor = paging.endCursor
		// A null item list gives a page with no items rather than failing.
		val queriedTracks = fragment.lrc.items ?: emptyList()

		val items = queriedTracks.toLyricItems()
		return Page(
			cursor = pageCursor.toCursor(),
			hasNextPage = paging.hasNextPage,
			items = items
		)
	}

	private fun TrackLyricsItemsFragment.Line.toItem():LyricItem{
		return LyricItem(
			startInMs = startInMs,
			durationInMs = durationInMs,
			line = line
		)
	}
	private fun List<TrackLyricsItemsFragment.Line>.toLyricItems():List<LyricItem>{
		return this.map { it.toItem() }
	}
	/**
	 * Null and empty cursors both become Cursor.Empty, so an empty string never becomes a
	 * Reference.
	 */
	private fun String?.toCursor(): Cursor {
		if (isNullOrEmpty()) {
			return Cursor.Empty
		} else {
			return Cursor.Reference(this)
		}
	}
}

/** The form that the lyrics mappers call. */
fun TrackLyricsItemsFragment.toCollectionPage(): Page<LyricItem> = CollectionPageMapper.toCollectionPage(this)
