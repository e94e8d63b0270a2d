/*
 * Maps a TrackLinkQuery response to a ContentLink.Track built from the track's title, id and album
 * id, tagged with the root parent type and parent link given at construction. A missing data,
 * catalog, track or fragment throws IllegalStateException; the result is typed Any to match the
 * loader chain.
 */
package trackpreview

import app.graphql2.QueryResponse

import io.reactivex.rxjava3.functions.Function

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

import app.graphql3.TrackLinkQuery

import app.graphql.checkErrors

internal class TrackLinkMapper(private val rootParentType: RootParentType, private val link: ContentLink?) : Function<Any, Any> {
    override fun apply(input: Any): Any {
        val operation = input as QueryResponse<*>
        operation.checkErrors()
        val data = operation.data as TrackLinkQuery.Data?
        return data?.catalog?.track?.trackLinkFragment
            ?.let {
                ContentLink.Track(
                    it.title,
                    it.id,
                    it.album.id,
                    rootParentType,
                    link
                )
            } ?: throw IllegalStateException("trackLinkFragment missing")
    }
}
