/*
 * Maps a play query response into a playable ZenvoTor. It throws IllegalStateException on response
 * errors, a missing play or preview fragment, or a missing stream, and the Single fails in each of
 * those cases. The link takes its title and id from the response but keeps the requested radio's
 * root parent type and parent link.
 */
package app.radio

import app.graphql2.QueryResponse
import app.graphql3.ZenvoTorPlayQuery
import io.reactivex.rxjava3.functions.Function
import zenvotor.ZenvoTor
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

class ZenvoTorPreviewMapper(
    val radio: ContentLink.ZenvoTor,
    val repository: ZenvoTorRepository,
) : Function<QueryResponse<*>, ZenvoTor> {

    override fun apply(t: QueryResponse<*>): ZenvoTor {
        if (t.hasErrors()) {
            // A null errors list is reported as the text of an empty list.
            error((t.errors ?: emptyList()).toString())
        }

        val data = t.data as ZenvoTorPlayQuery.Data?
        val playFragment = data?.liveRadios?.radio?.zenvoTorPlayFragment
        val previewFragment = playFragment?.zenvoTorPreviewFragment

        // Because error never returns, both fragments are smart-cast to non-null after these
        // checks.
        if (playFragment == null) {
            error("play fragment cannot be found")
        }
        if (previewFragment == null) {
            error("preview fragment cannot be found")
        }

        val rootParentType = radio.rootParentType
        val parentLink = radio.parentLink
        val item = previewFragment.zenvoTorLinkFragment
        val zenvoTor = ContentLink.ZenvoTor(
            item.title,
            item.id,
            rootParentType,
            parentLink,
        )
        // The preview carries the cover, share, description and playback context from the preview
        // fragment unchanged.
        val preview = ContentPreview.ZenvoTor(
            zenvoTor,
            previewFragment.cover,
            previewFragment.share,
            previewFragment.description,
            previewFragment.playbackContext,
        )
        val stream = playFragment.stream
        return if (stream != null) {
            // The stream is always played over HTTPS
            val streamUrl = when {
                stream.startsWith("https://") -> stream
                stream.startsWith("http://") -> stream.replace("http://", "https://")
                else -> "https://" + stream
            }
            ZenvoTor(
                preview,
                streamUrl,
            )
        } else {
            error("No suitable codec or url, bad backend response")
        }
    }
}
