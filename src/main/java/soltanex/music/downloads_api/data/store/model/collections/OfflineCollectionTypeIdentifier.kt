/*
 * Enumerates three collection kinds: favorites, album and playlist.
 */
package soltanex.music.downloads_api.data.store.model.collections

enum class OfflineCollectionTypeIdentifier {
    FAVORITES,

    ALBUM,

    PLAYLIST
}
