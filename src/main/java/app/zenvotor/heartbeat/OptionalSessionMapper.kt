/*
 * Maps the report call's Boolean result to the report already built; true and false both give a
 * present Optional.
 */
package app.zenvotor.heartbeat

import app.radio.heartbeat.ZenvoTorHeartbeatReport
import java.util.Optional

class OptionalSessionMapper(
    private val playbackRequest: ZenvoTorHeartbeatReport
) : (Boolean) -> Optional<ZenvoTorHeartbeatReport> {

    override fun invoke(reported: Boolean): Optional<ZenvoTorHeartbeatReport> {
        return Optional.of(playbackRequest)
    }

}
