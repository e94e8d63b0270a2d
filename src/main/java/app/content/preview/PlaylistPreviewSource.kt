/*
 * Fetches a playlist preview for a mixed-content link and converts it with PlaylistPreviewMapper.
 * The same three checks run in order inside map: a(), the response path, then the mapper result.
 * Each one can end the Single with an error.
 */
package app.content.preview

import app.graphql3.PlaylistPreviewQuery
import app.mixed.loader.MixedContentTrackLoader
import app.preview.mapper.PlaylistPreviewMapper
import app.config.AppConfigSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import app.graphql2.b0_2

class PlaylistPreviewSource(
    private val api: app.network.HttpClient,
    private val config: AppConfigSource
) : MixedContentTrackLoader {

    override fun loadTracks(
        content: ContentLink.MixedContent
    ): Single<ContentPreview.Playlist> {

        val query = PlaylistPreviewQuery(
            id = content.id,
            imageSize = b0_2.b_2(config.imageSize())
        )

        return app.network.operation.OperationFactory.createOperation(
            app.network.ContentSourceCallable(api, query)
        ).map { response ->

            if (response.a()) {
                // If response.a() is true, the Single fails with response.d as text, which is "[]"
                // when d is null.
                error((response.d ?: emptyList()).toString())
            }

            // The fragment is read from playlists, then playlist, and any null on that path fails
            // the Single.
            val fragment =
                response.c?.playlists?.playlist?.playlistPreviewFragment
                    ?: error("playlist preview not found")

            // A null result from the mapper becomes an error, so subscribers never receive null.
            PlaylistPreviewMapper.toPlaylistPreview(
                item = fragment,
                rootParentType = content.rootParentType,
                link = content.parentLink
            ) ?: error("playlist preview mapping failed")
        }
    }
}
