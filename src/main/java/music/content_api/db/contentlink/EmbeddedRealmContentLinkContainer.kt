/*
 * Serializes any ContentLink to JSON text inside a Realm object and decodes it back, which lets
 * typed links point to parents of any kind. In both directions null passes through as null and a
 * PlayContext is first turned into MixedContent. When the JSON step fails, the error is logged and
 * a placeholder playlist is used instead of throwing.
 */
package music.content_api.db.contentlink

import io.realm.RealmObject
import java.util.UUID
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.logError
import logging.logErrorWithFallback
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

// hold link information as JSON text, PlayContext links are stored as MixedContent, if an exception occurs map to a placeholder playlist
open class EmbeddedRealmContentLinkContainer : RealmObject() {
    /**
     * Holds the ContentLink encoded as JSON by kotlinx.serialization.
     */
    open lateinit var LinkData: String

    companion object {
        const val CLASS_NAME = "EmbeddedRealmContentLinkContainer"

        fun fromRealm(container: EmbeddedRealmContentLinkContainer?): ContentLink? {
            return container?.let {
                try {
                    Json.decodeFromString<ContentLink>(
                        container.LinkData
                    ).mapAwayFromPlayContextType()
                } catch (e: Exception) {
                    // Stored text that fails to decode is logged and replaced by the placeholder,
                    // so a bad row still yields a non-null link.
                    val exceptionWithMigrationLog = Exception(e.message + " decodeFromString of contentLink from Realm store failed, MigrationLogic Should be added to handle change to contentLink")
                    logErrorWithFallback(
                        exceptionWithMigrationLog, invalidContentLink)
                    invalidContentLink
                }
            }
        }

        fun toRealm(link: ContentLink?): EmbeddedRealmContentLinkContainer? {
            return link?.let {
                val rc = EmbeddedRealmContentLinkContainer()
                val mappedLink = link.mapAwayFromPlayContextType()
                // if encoding fails, store invalidContentLink
                try {
                    rc.LinkData = Json.encodeToString<ContentLink?>(mappedLink)
                } catch (e: Throwable) {
                    logError(e)
                    rc.LinkData = Json.encodeToString(invalidContentLink)
                }
                rc
            }
        }

        /**
         * Copies title, id, root parent type and parent link into a MixedContent, and returns
         * every other link kind as the same instance.
         */
        private fun ContentLink.mapAwayFromPlayContextType(): ContentLink? {

            return if (this is ContentLink.PlayContext) {
                ContentLink.MixedContent(
                    title = this.title,
                    id = this.id,
                    rootParentType = this.rootParentType,
                    parentLink = this.parentLink
                )
            } else {
                this
            }


        }

        /**
         * Created once with the companion, so its random id stays the same for every fallback
         * during one process run.
         */
        private val invalidContentLink = ContentLink.Playlist(
            title = "Unknown Playlist",
            id = UUID.randomUUID().toString(), // random id
            rootParentType = RootParentType.UNKNOWN,
            parentLink = null
        )
    }
}
