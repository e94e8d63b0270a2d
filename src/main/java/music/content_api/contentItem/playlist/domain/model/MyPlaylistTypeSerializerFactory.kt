/*
 * Exposes MyPlaylistType's generated serializer through a no-argument factory object.
 */
package music.content_api.contentItem.playlist.domain.model

object MyPlaylistTypeSerializerFactory : () -> Any {
    override operator fun invoke() = MyPlaylistType.serializer()
}
