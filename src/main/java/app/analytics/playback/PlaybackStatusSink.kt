package app.analytics.playback

import app.core.function.Consumer
import playback.report2.EndReason

/** Takes why the playing track ended (skipped, replaced, stopped ...) for the playback reports. */
interface PlaybackStatusSink : Consumer<EndReason> {
    fun report(reason: EndReason) = accept(reason)
    fun onStatus(reason: EndReason) = accept(reason)
}
