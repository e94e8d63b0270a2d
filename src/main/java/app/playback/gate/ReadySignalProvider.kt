package app.playback.gate

import app.foreground.ForegroundBuildable
import io.reactivex.rxjava3.core.Observable

/**
 * The ready signal of the playback notification: a value each time the app comes to the
 * foreground, from where the notification's service may be started.
 */
class ReadySignalProvider(private val foreground: ForegroundBuildable) : ReadySignal {
    override fun build(): Observable<out Boolean> = foreground.build().filter { it }
}
