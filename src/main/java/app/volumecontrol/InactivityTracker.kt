/*
 * Watches the playback session stream and shows a Notice toast for radio sessions. Each session
 * that passes the RadioSession filter is handed to s_2 with a mapper that resolves its fmStreamUrl
 * through urlResolver and emits true when that resolution completes. If the activity is resumed
 * when the result arrives, the toast shows at once. Otherwise the time is stored in pausedAt, and
 * onResume shows the toast only if that time is under two minutes old. The isPaused flag is kept
 * in step by onPause and onResume.
 */
package app.volumecontrol

import android.os.Bundle
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.rx.subscribeObservableOnMainThread
import app.toast.ToastFragment
import app.url.UrlResolver
import dialog.event.DialogEventType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.observable.s_2
import org.koin.android.ext.android.inject
import player.control.PlaybackStateSwitcher
import player.session.StreamSession
import kotlin.math.abs
import kotlin.time.Duration.Companion.minutes
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter

internal class InactivityTracker(private val activity: BaseActivity) : ActivityPlugin {

    companion object

    private val queueBuilder by activity.inject<PlaybackStateSwitcher>()
    private val urlResolver by activity.inject<UrlResolver>()

    private val disposables = CompositeDisposable()

    /**
     * Wall-clock millis of a toast that was held back while paused, or null when none is pending.
     * A value two or more minutes old is left in place but only ages, so it never passes the check
     * again; a later held-back toast overwrites it.
     */
    private var pausedAt: Long? = null

    /**
     * Starts true, so a result that arrives before the first onResume is deferred instead of
     * shown.
     */
    private var isPaused: Boolean = true

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onResume() {
        val paused = pausedAt
        if (paused != null) {
            // Example: paused at 1,000,000 and resumed at 1,090,000 gives a delta of 90,000, which
            // is under 120,000, so the toast shows. abs keeps the check working if the clock moved
            // backwards.
            val delta = abs(paused - System.currentTimeMillis())
            // Only show the dialog when the event happened less than two minutes ago
            if (delta < 2.minutes.inWholeMilliseconds) {
                ToastFragment.show(activity, DialogEventType.Notice)
                pausedAt = null
            }
        }
        isPaused = false
    }

    override fun onPause() {
        isPaused = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Clearing first means a repeated onCreate replaces the old subscription rather than
        // stacking a second one.
        disposables.clear()
        disposables.add(
            s_2(
                ObservableFilter(queueBuilder.build()) { it is StreamSession.RadioSession },
            ) {
                // The cast holds because the filter lets only RadioSession values through.
                urlResolver.resolve((it as StreamSession.RadioSession).fmStreamUrl.toString()).toSingleDefault(true)
            }
                .subscribeObservableOnMainThread {
                    if (isPaused) {
                        pausedAt = System.currentTimeMillis()
                    } else {
                        ToastFragment.show(activity, DialogEventType.Notice)
                    }
                },
        )
    }
}
