/*
 * Covers two parts of the download session. `StopDownloadUseCase` runs over a proxy store that
 * keeps downloads in an in-memory list holding one ongoing, one failed and one completed download.
 * A helper maps a stop signal through the use case and reports each download's state and
 * per-session failure reasons. The last test wires the download-intention toggle to resume and
 * pause actions. These write to a recording settings sink and end the session through a listener
 * that counts refreshes.
 */
package app.downloads.offline

import app.downloads.signal.StopDownloadSignal
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import download.control.ChangeListener
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.DownloadingProcess.DownloadingIntention
import org.junit.Assert.assertEquals
import org.junit.Test
import settings.request.SetSettingsRequest
import soltanex.music.downloads_api.data.model.DownloadSessionFailureReason.OUT_OF_SPACE
import soltanex.music.downloads_api.data.model.DownloadSessionStopState
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.model.TrackDownloadState.COMPLETED
import soltanex.music.downloads_api.data.model.TrackDownloadState.FAILED
import soltanex.music.downloads_api.data.model.TrackDownloadState.ONGOING
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** A download session: pausing and resuming it, and what its end does to the unfinished downloads. */
class DownloadSessionTest {
    private val stored = mutableListOf(download("a", ONGOING), download("b", FAILED), download("c", COMPLETED))

    /**
     * Only the two store methods the use case calls are answered; any other call throws with the
     * method's name. `update` replaces entries whose downloadId matches, in place; updates with an
     * unknown id are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    private val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IOfflineTrackStore::class.java)) { _, method, args ->
        when (method.name) {
            "getTrackDownloads" -> Single.fromCallable { stored.toList() }
            "update" -> Completable.fromAction {
                (args[0] as List<TrackDownload>).forEach { update -> stored.replaceAll { if (it.downloadId == update.downloadId) update else it } }
            }
            else -> error(method.name)
        }
    } as IOfflineTrackStore

    private fun download(id: String, state: TrackDownloadState) =
        TrackDownload(downloadId = id, trackId = id, trackTitle = id, artistTitle = "", coverUrl = "", state = state)

    /**
     * Every stop signal carries OUT_OF_SPACE, and only the stop state changes between tests. The
     * result maps each id to "STATE [reasons]".
     */
    private fun afterStop(stopState: DownloadSessionStopState) = StopDownloadUseCase(store)
        .map(StopDownloadSignal(stopState, OUT_OF_SPACE)).blockingGet().let {
            stored.associate { it.downloadId to "${it.state} ${it.failureInSessions.map { session -> session.anyFailureReason }}" }
        }

    @Test
    fun anInterruptedSessionLeavesTheUnfinishedDownloadsInterrupted() {
        // An interruption marks both unfinished downloads INTERRUPTED and records no reason. The
        // completed one is left as it was.
        assertEquals(
            mapOf("a" to "INTERRUPTED []", "b" to "INTERRUPTED []", "c" to "COMPLETED []"),
            afterStop(DownloadSessionStopState.INTERRUPTED),
        )
    }

    @Test
    fun aFailedSessionFailsTheUnfinishedDownloadsWithItsReason() {
        // A failure marks both unfinished downloads FAILED and records the signal's OUT_OF_SPACE
        // on each.
        assertEquals(
            mapOf("a" to "FAILED [OUT_OF_SPACE]", "b" to "FAILED [OUT_OF_SPACE]", "c" to "COMPLETED []"),
            afterStop(DownloadSessionStopState.FAILURE),
        )
    }

    @Test
    fun theDownloadToggleStoresTheOtherIntentionAndEndsTheRunningSession() {
        // This list shadows the class's `stored` and records only the intentions written to the
        // sink.
        val stored = mutableListOf<DownloadingIntention>()
        var refreshed = 0
        val sink = object : SettingUpdateSink<DownloadingIntention> {
            override fun accept(item: SetSettingsRequest<DownloadingIntention>) { stored += item.value }
        }
        val session = StopDownloadSessionActionImpl(object : ChangeListener { override fun refresh() { refreshed++ } })
        // Each call builds a toggle whose setting source reports `current` as the stored
        // intention. `run()` then picks resume or pause from it.
        fun toggle(current: DownloadingIntention) = DownloadIntentionActionImpl(
            object : SettingValueSource<DownloadingIntention> { override fun apply(item: SettingsConstant<DownloadingIntention>) = current },
            ResumeDownloadsActionImpl(sink, session), PauseDownloadsActionImpl(sink, session),
        ).run()

        toggle(DownloadingIntention.RUN_WHEN_POSSIBLE)
        toggle(DownloadingIntention.PAUSED)

        // Each toggle writes the opposite of the current intention: RUN_WHEN_POSSIBLE leads to
        // PAUSED, and PAUSED leads to RUN_WHEN_POSSIBLE.
        assertEquals(listOf(DownloadingIntention.PAUSED, DownloadingIntention.RUN_WHEN_POSSIBLE), stored)
        // Both directions end the running session, one refresh each, so the count is two.
        assertEquals(2, refreshed)
    }
}
