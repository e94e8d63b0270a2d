/*
 * Mutable heartbeat state read and changed by the controller and its heartbeat mappers: session
 * ids, the first-heartbeat flag, the previous streaming state, the previous and current live
 * sessions, and the refresh rate subject. Fields are changed in place from stream callbacks.
 */
package app.zenvotor.heartbeat

import app.core.rate.RateValue
import app.session.model.Session
import app.streaming.StreamingState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.UUID

data class ZenvoTorHeartBeatData(
    var lastStreamingState: StreamingState? = null,
    var lastSessionId: UUID = UUID.randomUUID(),
    var sessionId: UUID = UUID.randomUUID(),
    val heartBeatRefreshRate: BehaviorSubject<RateValue>,
    var firstHeartbeat: Boolean = true,
    var lastZenvoTorSession: Session.ZenvoTorSession? = null,
    var currentZenvoTorSession: Session.ZenvoTorSession? = null
) {

    /**
     * Lists all seven fields; the ids appear under the labels lastSessionID and sessionID.
     */
    override fun toString(): String {
        return "ZenvoTorHeartBeatData(lastStreamingState=$lastStreamingState, lastSessionID=$lastSessionId, " +
                "sessionID=$sessionId, heartBeatRefreshRate=$heartBeatRefreshRate, firstHeartbeat=$firstHeartbeat, " +
                "lastZenvoTorSession=$lastZenvoTorSession, " +
                "currentZenvoTorSession=$currentZenvoTorSession)"
    }

}
