/*
 * Loads the tracks of a track radio: it sends a RenbeToPageQuery with no first argument, the
 * configured size and the radio link's id, and maps the response with RenbeToTracksMapper. The
 * weldaVik flag only passes through to that mapper, which picks the root type and parent link the
 * previews get; no error resume is attached here.
 */
package trackpreview

import app.config.AppConfigSource

import app.graphql2.Optional2

import app.network.ContentSourceCallable
import app.network.HttpClient

import app.network.operation.OperationFactory

import io.reactivex.rxjava3.internal.operators.single.SingleMap

import app.content.loader2.RenbeToLoader as TrackRadioLoader

import music.content_api.contentItem.ContentPreview

import app.graphql3.RenbeToPageQuery

internal class RenbeToRepository(
    private val api: HttpClient,
    private val config: AppConfigSource
) : TrackRadioLoader {
    override fun loadRenbeTo(
        radio: ContentPreview.RenbeTo,
        weldaVik: Boolean
    ): SingleMap<*, List<ContentPreview.Track>> {
        return SingleMap(
            OperationFactory.toSingle(
                ContentSourceCallable(
                    api,
                    RenbeToPageQuery(
                        Optional2.Absent,
                        Optional2.Present(config.size()),
                        radio.contentLink.id
                    )
                )
            ),
            RenbeToTracksMapper(radio, weldaVik)
        )
    }
}
