/*
 * Routes an add-to-playlist request to the repository call that matches the selected content. A
 * single item is dispatched on its preview subtype. Multiple tracks go as one id list, and no
 * content fails at once. Every branch returns a Single, so nothing reaches the repository until a
 * caller subscribes. The duplicate mode is passed through unchanged in every repository call.
 */
package app.playlists.mine

import app.playlist.data2.PlaylistRepository2
import app.playlist.ops.AddPlaylistToPlaylistResponse
import app.playlist.ops.SelectedContent
import j9.MiscUtils
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

class AddContentItemToPlaylistUseCase(private val repository: PlaylistRepository2) :
	AddContentItemToPlaylistUseCaseContract {
	override fun addToPlaylist(
		params: AddContentItemToPlaylistRequest
	): Single<AddPlaylistToPlaylistResponse> {
		val addToPlaylistRequestItems = params.addToPlaylistRequestItems
		val playlistId = params.playlistId
		val duplicatesBehaviour = params.duplicatesBehaviour
		// The when is exhaustive over the three SelectedContent cases, so adding a new case forces
		// a branch here.
		return when (addToPlaylistRequestItems) {
			is SelectedContent.SingleContentItem -> {
				val contentItem = addToPlaylistRequestItems.contentPreview
				when (contentItem) {
					is ContentPreview.Track -> {
						repository.addTracksToPlaylist(
							MiscUtils.listOfSingle(
								contentItem.contentLink.id
							),
							playlistId,
							duplicatesBehaviour
						)
					}
					is ContentPreview.Album -> {
						repository.addAlbumToPlaylist(
							contentItem.contentLink.id,
							playlistId,
							duplicatesBehaviour
						)
					}
					is ContentPreview.Playlist -> {
						repository.addPlaylistToPlaylist(
							contentItem.contentLink.id,
							playlistId,
							duplicatesBehaviour
						)
					}
					is ContentPreview.Recommendation -> {
						repository.addRecommendationToPlaylist(
							contentItem.contentLink.id,
							playlistId,
							duplicatesBehaviour
						)
					}
					is ContentPreview.MyPlaylist -> {
						// Unwraps the user's playlist and re-enters this method with its inner
						// preview, so routing follows that inner item's subtype.
						addToPlaylist(
							AddContentItemToPlaylistRequest(
								SelectedContent.SingleContentItem(contentItem.playlist),
								playlistId,
								duplicatesBehaviour
							)
						)
					}
					is ContentPreview.Chart -> {
						// Unlike the other repository calls, this one takes the target playlistId
						// first and the chart id second.
						repository.addChartToPlaylist(
							playlistId,
							contentItem.contentLink.id,
							duplicatesBehaviour
						)
					}
					else -> {
						// Any other preview subtype becomes an error Single rather than a thrown
						// exception, so subscribers get it in onError.
						Single.error(
							Throwable("Add to playlist for $contentItem is not implemented")
						)
					}
				}
			}
			is SelectedContent.MultipleTracks -> {
				// Track ids are collected in the order of the selected previews and sent in one
				// call.
				repository.addTracksToPlaylist(
					addToPlaylistRequestItems.contentPreviews.map {
						it.contentLink.id
					},
					playlistId,
					duplicatesBehaviour
				)
			}
			// An empty selection never reaches the repository and always yields an error Single.
			SelectedContent.NoContent -> {
				Single.error(
					Throwable(
						"Empty request"
					)
				)
			}
		}
	}
}
