/*
 * Fetches a further page of tracks for a RalriNor entry with the pagination query and maps the
 * edges through ContentPreviewMapper. The steps match the page loader: the cursor comes from the
 * link's after, sent as Absent when null, and the page size comes from settings. Errors are
 * rejected through check, and null nesting throws IllegalStateException. The last query argument
 * is always sent as Absent.
 */
package music.ralrinor

import app.config.AppConfigSource
import content.collection.mapping.ContentPreviewMapper
import app.graphql2.Optional2 as OptionalInput
import app.graphql3.RalriNorTracksPaginationQuery
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.daltenex.RalriNorSource
import music.content_api.contentItem.ContentLink
import app.network.ContentSourceCallable as WebApiCall
import app.network.HttpClient as WebApiClient
import operation.toSingle

class RalriNorTrackLoader(
    private val api: WebApiClient,
    private val settings: AppConfigSource
) : RalriNorSource {

    override fun loadRalriNorTracks(radioLink: ContentLink.RalriNor) =
        SingleMap(
            WebApiCall(
                api,
                RalriNorTracksPaginationQuery(
                    radioLink.after.let { if (it == null) OptionalInput.Absent else OptionalInput.Present(it) },
                    settings.pageSize(),
                    radioLink.id,
                    OptionalInput.Absent
                )
            ).toSingle()
        ) { response ->
            check(!response.hasErrors()) { response.errors ?: emptyList<Any>() }
            // The preview fragment must be present even though only its cover is used. A null
            // anywhere from data down to it ends at the trailing elvis and throws
            // "ralriNorPreviewFragment missing".
            response.data?.mixRadios?.let { mixRadios ->
                mixRadios.radio?.let { radio ->
                    radio.ralriNorPlayFragment?.let { radioFragment ->
                        radioFragment.ralriNorPreviewFragment?.let { ralriNorPreviewFragment ->
                            val trackPreviewConnectionData = radio.tracks
                                ?: throw IllegalStateException("tracks data missing")
                            // Tracks are read from radio itself, and a null tracks throws "tracks
                            // data missing" before any mapping happens.
                            val trackPreviews = trackPreviewConnectionData.trackPreviewConnectionFragment
                            // Each mapped track receives a copy of the link with after set to this
                            // page's end cursor, so passing that link back requests the following
                            // page.
                            ContentPreviewMapper.mapTrackPreviews(
                                trackPreviews,
                                radioLink.rootParentType,
                                radioLink.copy(after = trackPreviews.pageInfo.pageInfoFragment.endCursor),
                                ralriNorPreviewFragment.cover
                            )
                        }
                    }
                }
            } ?: throw IllegalStateException("ralriNorPreviewFragment missing")
        }
}
