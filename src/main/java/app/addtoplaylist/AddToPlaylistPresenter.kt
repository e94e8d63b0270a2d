/*
 * Turns a user playlist into the display model for an add-to-playlist row, combining cover, title,
 * a track-count and duration subtitle, an ownership flag and the click action.
 */
package app.addtoplaylist

import android.content.Context
import app.addtoplaylist2.CheckDuplicatesAction
import app.format.TimeFormatter
import com.e247.telmore.R
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType

class AddToPlaylistPresenter(private val durationFormatter: TimeFormatter) : AddToPlaylistFactory {

	override fun create(context: Context, playlist: ContentPreview.MyPlaylist, checkDuplicatesAction: CheckDuplicatesAction): AddToPlaylistViewHolderPresenter {
		val imageUrl = playlist.playlist.coverUrl
		val title = playlist.playlist.contentLink.title
		val trackCount = playlist.playlist.trackCount
		val tracksText = context.resources.getString(R.string.Tracks)
		val totalDuration = playlist.playlist.duration
		// Example: 12 tracks give "12 " plus the Tracks string plus " · " plus the verbose
		// duration text; the track label is one fixed string whatever the count.
		val subTitle = trackCount.toString() + " " + tracksText + " · " + durationFormatter.formatVerbose(totalDuration)

		// Only OWN_PRIVATE and OWN_PUBLIC count as the user's own; any other type leaves
		// isCreatedByMe false.
		val isCreatedByMe = playlist.type == MyPlaylistType.OWN_PRIVATE || playlist.type == MyPlaylistType.OWN_PUBLIC
		val createdByMeTitle = context.resources.getString(R.string.PlaylistCreatedByMe)

		return AddToPlaylistViewHolderPresenter(
				imageUrl = imageUrl,
				title = title,
				subTitle = subTitle,
				isCreatedByMe = isCreatedByMe,
				createdByMeTitle = createdByMeTitle,
				clickAction = checkDuplicatesAction
		)
	}
}
