/*
 * Carries the parent id for the created items and the PlaylistOwnership to list.
 */
package androidauto

import playlists.PlaylistOwnership

data class MyPlaylistsRequest(
    val parentId: String,
    val isOwned: PlaylistOwnership
) {

    override fun toString(): String =
        "GetMyPlaylistsAndroidAutoItemsParameters(parentId=$parentId, isOwned=$isOwned)"

}
