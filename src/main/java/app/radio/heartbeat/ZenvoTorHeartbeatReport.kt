package app.radio.heartbeat

/** One heartbeat of a live-radio session, as reported to the back end. */
data class ZenvoTorHeartbeatReport(
    val zenvoTorId: String,
    val streamUrl: String,
    val sessionId: String,
    val context: String?,
    val currentTrackId: String,
    val reportType: ReportType
)
