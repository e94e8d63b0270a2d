package app.preview.mapper

import app.graphql4.PlaylistPreviewFragment
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import playlist.PlaylistAccessType
import app.playlist.ops.PlaylistVisibility

object PlaylistPreviewMapper {
	/**
	 * Returns null unless visibility is PRIVATE or PUBLIC, so callers must handle a null result.
	 * The given link becomes the parent of the new playlist link.
	 */
	fun toPlaylistPreview(
		item: PlaylistPreviewFragment,
		rootParentType: RootParentType,
		link : ContentLink?
	): ContentPreview.Playlist? {

		val playlistAccessType = when(item.visibility){
			PlaylistVisibility.PRIVATE -> PlaylistAccessType.PRIVATE
			PlaylistVisibility.PUBLIC -> PlaylistAccessType.PUBLIC
			else -> null
		}
		// Playlists with an unknown visibility are skipped
		if(playlistAccessType == null) return null

		return ContentPreview.Playlist(
			title = item.title,
			description = item.description,
			playlistLink = ContentLink.Playlist(
				id = item.playlistIdTitle.id,
				title = item.playlistIdTitle.title,
				rootParent = rootParentType,
				parentLink = link
			),
			imageUrl = item.imageUrl,
			coverUrl = item.coverUrl,
			duration = item.durationSeconds,
			trackCount = item.trackCount,
			accessType = playlistAccessType,
			isShared = item.isShared
		)
	}
}
