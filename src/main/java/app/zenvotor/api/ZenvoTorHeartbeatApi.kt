package app.zenvotor.api

import app.core.rate.RateValue
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql3.ZenvoTorHeartbeatInSecondsQuery
import app.graphql3.ZenvoTorHeartbeatMutation
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.createOperation
import app.radio.heartbeat.ReportType
import io.reactivex.rxjava3.core.Single
import music.input.models.ReportZenvoTorHeartbeatInput

/**
 * The live radio heartbeat on the back end: the rate it asks for (system.deviceSettings, in seconds)
 * and the report (liveRadios.reportHeartbeat). An answer with errors or without data fails.
 */
class ZenvoTorHeartbeatApi(private val api: HttpClient) : MediaConfig {

    override fun build(): Single<RateValue> = send(ZenvoTorHeartbeatInSecondsQuery()).map {
        RateValue(RateValue.getDurationInMillis(it.system.deviceSettings.zenvoTorHeartbeatInSeconds.toDouble()))
    }

    // The input's type (MediaType) holds no report types, so the report's type is not sent.
    override fun reportHeartbeat(
        livePlaylist: String,
        streamUrl: String,
        sessionId: String,
        context: String?,
        currentTrackId: String,
        reportType: ReportType
    ): Single<Boolean> = send(
        ZenvoTorHeartbeatMutation(
            ReportZenvoTorHeartbeatInput(
                playbackContext = if (context == null) Optional2.Absent else Optional2.Present(context),
                playbackSessionId = sessionId,
                radioId = livePlaylist,
                streamingUrl = streamUrl,
                trackId = if (currentTrackId.isEmpty()) Optional2.Absent else Optional2.Present(currentTrackId),
                type = Optional2.Absent,
            )
        )
    ).map { it.liveRadios.reportHeartbeat.ok }

    private fun <D : Operation.Data> send(operation: Operation<D>): Single<D> =
        createOperation(ContentSourceCallable(api, operation)).map { response ->
            check(!response.hasErrors()) { "${operation.name()} failed: ${response.errors}" }
            checkNotNull(response.data) { "${operation.name()} gave no data" }
        }
}
