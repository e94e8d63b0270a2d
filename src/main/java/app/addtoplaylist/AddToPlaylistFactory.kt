/*
 * Builds one playlist row's AddToPlaylistViewHolderPresenter from a context, the playlist and a
 * duplicate-check click action.
 */
package app.addtoplaylist

import android.content.Context
import app.addtoplaylist2.CheckDuplicatesAction
import music.content_api.contentItem.ContentPreview

interface AddToPlaylistFactory {

	fun create(
			context: Context,
			playlist: ContentPreview.MyPlaylist,
			checkDuplicatesAction: CheckDuplicatesAction
	): AddToPlaylistViewHolderPresenter
}
