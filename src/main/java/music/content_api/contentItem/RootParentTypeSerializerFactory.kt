/*
 * Exposes RootParentType's generated serializer through a no-argument factory object.
 */
package music.content_api.contentItem

object RootParentTypeSerializerFactory : () -> Any {
    override operator fun invoke() = RootParentType.serializer()
}
