/*
 * Converts a GraphQL playlist fragment into a ContentPreview.Playlist whose link sits under the
 * given parent link and root parent type. It copies the cover, sharing URL, duration, track count,
 * dates and ownership.
 */
package app.preview.mapper

import app.graphql4.PlaylistPreviewFragment
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.input.models.Visibility
import app.playlist.ops.PlaylistVisibility

object PlaylistPreviewMapper {
	fun toPlaylistPreview(
		item: PlaylistPreviewFragment,
		rootParentType: RootParentType,
		link : ContentLink?
	): ContentPreview.Playlist? {

		// Only PRIVATE and PUBLIC map to a PlaylistVisibility. Any other value falls to else,
		// which makes the method return null, so callers must handle null.
		val playlistAccessType = when(item.visibility){
			Visibility.PRIVATE -> PlaylistVisibility.PRIVATE
			Visibility.PUBLIC -> PlaylistVisibility.PUBLIC
			else -> null
		}
		// Playlists with an unknown visibility are skipped
		if(playlistAccessType == null) return null

		return ContentPreview.Playlist(
			contentLink = ContentLink.Playlist(
				id = item.id,
				title = item.title,
				rootParentType = rootParentType,
				parentLink = link
			),
			coverUrl = item.cover,
			sharingUrl = item.share,
			duration = item.duration,
			trackCount = item.tracksCount,
			createdDate = item.createdAt,
			lastModified = item.modifiedAt,
			visibility = playlistAccessType,
			owner = item.isOwned
		)
	}
}
