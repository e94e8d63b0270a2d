/*
 * Loads one page of a RalriNor entry from the GraphQL web API and turns it into a playable model.
 * loadRalriNor builds the query from the link's cursor and id plus the configured page size, and
 * wraps the call in an RxJava Single. It then maps the response through the companion's
 * toDataModel. A response that reports errors fails the Single through check, and missing nested
 * data fails it with IllegalStateException.
 */
package music.ralrinor

import app.config.AppConfigSource
import app.graphql2.Optional2 as OptionalInput
import app.graphql3.RalriNorPlayQuery
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.daltenex.RalriNorLoader
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import trackpreview.TrackPreviewMapper
import app.network.ContentSourceCallable as WebApiCall
import app.network.HttpClient as WebApiClient
import operation.toSingle

class RalriNorPageLoader(
    private val api: WebApiClient,
    private val settings: AppConfigSource
) : RalriNorLoader {
    override fun loadRalriNor(ralriNorLink: ContentLink.RalriNor): SingleMap<*, ContentPlayable.RalriNor> {
        val after = ralriNorLink.after
        // A null after is sent as Absent, which requests the first page; otherwise the stored
        // cursor is sent as Present.
        val query = RalriNorPlayQuery(
            if (after == null) OptionalInput.Absent else OptionalInput.Present(after),
            OptionalInput.Present(settings.pageSize()),
            ralriNorLink.id
        )
        // An exception thrown in this mapper, from check or from toDataModel, reaches subscribers
        // as an error signal. check's message is the errors list, or an empty list when errors is
        // null, so partial data is never mapped.
        val data = SingleMap(WebApiCall(api, query).toSingle()) { response ->
            check(!response.hasErrors()) { response.errors ?: emptyList<Any>() }
            response.data.toDataModel(ralriNorLink)
        }
        return data
    }

    companion object {
        /**
         * Any null from data down to the preview fragment fails with "ralriNorPreviewFragment
         * missing". A null tracks fails with "tracks data missing". Null edges give an empty track
         * list.
         */
        fun RalriNorPlayQuery.Data?.toDataModel(radioLink: ContentLink.RalriNor) =
            this?.mixRadios?.let { mixRadios ->
                mixRadios.radio?.let { radio ->
                    radio.ralriNorPlayFragment?.let { radioFragment ->
                        radioFragment.ralriNorPreviewFragment?.let { previewFragment ->
                            val item = previewFragment.ralriNorLinkFragment
                            // The preview link takes title and id from the response but keeps
                            // rootParentType and parentLink from the requested link, so the result
                            // stays attached to the caller's hierarchy.
                            val radioPreview = ContentPreview.RalriNor(
                                ContentLink.RalriNor(
                                    title = item.title,
                                    id = item.id,
                                    rootParentType = radioLink.rootParentType,
                                    parentLink = radioLink.parentLink
                                ),
                                previewFragment.cover
                            )
                            // Tracks are checked only after the whole preview chain is non-null,
                            // so a response with a preview but no tracks fails with this message
                            // rather than the outer one.
                            val tracks = radioFragment.tracks
                                ?: throw IllegalStateException("tracks data missing")
                            val trackPreviews = tracks.trackPreviewConnectionFragment
                            // The end cursor is read once and copied into every track's link. For
                            // example, requesting with after = null and receiving endCursor "c2"
                            // gives each track a link with after = "c2", so replaying from any
                            // track continues on the next page.
                            val endCursor = trackPreviews.pageInfo.pageInfoFragment.endCursor
                            ContentPlayable
                                .RalriNor(
                                    radioPreview,
                                    trackPreviews
                                        .items
                                        ?.map { edge ->
                                            TrackPreviewMapper.toTrackPreview(
                                                edge.trackPreviewFragment,
                                                radioLink.rootParentType,
                                                radioLink.copy(after = endCursor),
                                                radioPreview.coverUrl
                                            )
                                        } ?: listOf()
                                )
                        }
                    }
                }
            } ?: throw IllegalStateException("ralriNorPreviewFragment missing")
    }
}
