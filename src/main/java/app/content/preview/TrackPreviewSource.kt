/*
 * Fetches a track preview for a mixed-content link and passes the fragment to TrackPreviewMapper.
 * The response is checked with a() first, then the fragment path is required, and both failures
 * end the Single.
 */
package app.content.preview

import app.graphql3.TrackPreviewQuery
import app.mixed.loader.MixedContentRadioLoader
import app.config.AppConfigSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import app.graphql2.b0_2
import trackpreview.TrackPreviewMapper

class TrackPreviewSource(
    private val api: app.network.HttpClient,
    private val config: AppConfigSource
) : MixedContentRadioLoader {

    override fun loadRadio(
        content: ContentLink.MixedContent
    ): Single<ContentPreview.Track> {

        val query = TrackPreviewQuery(
            id = content.id,
            imageSize = b0_2.b_2(config.imageSize())
        )

        return app.network.operation.OperationFactory.createOperation(
            app.network.ContentSourceCallable(api, query)
        ).map { response ->

            if (response.a()) {
                // If response.a() is true, the Single fails with the string form of response.d,
                // which is "[]" when d is null.
                error((response.d ?: emptyList()).toString())
            }

            // A null in catalog, track or the fragment fails the Single.
            val fragment =
                response.c?.catalog?.track?.trackPreviewFragment
                    ?: error("track preview not found")

            // The last argument is always null here, and the mapper's result is returned without a
            // null check.
            TrackPreviewMapper.toTrackPreview(
                fragment,
                content.rootParentType,
                content.parentLink,
                null
            )
        }
    }
}
