package app.radio.heartbeat

/** Where a heartbeat falls in a live-radio session. */
enum class ReportType { START, LIVE, END }
