/*
 * Maps a TrackPreviewQuery response to one ContentPreview.Track through TrackPreviewMapper, with
 * the given root parent type and parent link and a null cover, so the fragment's own cover is
 * kept. A missing level anywhere in the response throws IllegalStateException.
 */
package trackpreview

import app.graphql2.QueryResponse

import io.reactivex.rxjava3.functions.Function

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

import app.graphql3.TrackPreviewQuery

import app.graphql.checkErrors

internal class TrackLinkPreviewMapper(
    private val rootParentType: RootParentType,
    private val link: ContentLink?
) : Function<Any, Any> {
    override fun apply(input: Any): Any {
        val operation = input as QueryResponse<*>
        operation.checkErrors()
        val data = operation.data as TrackPreviewQuery.TrackPreviewData?
        return data?.catalog?.track?.trackPreviewFragment?.let {
            TrackPreviewMapper.toTrackPreview(it, rootParentType, link, null)
        }
            ?: throw IllegalStateException("trackLinkFragment missing")
    }
}
