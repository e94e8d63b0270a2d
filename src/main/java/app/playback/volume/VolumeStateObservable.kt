/*
 * Polls the cast remote volume every 250 ms on the main thread while volumeGetter is true, and
 * emits the player volume as a level out of 100. When the remote and player volumes stay apart for
 * over a second, refreshVolume is called. At the end, consecutive Volume values that are equal are
 * dropped and delivery moves to the io scheduler.
 */
package app.playback.volume


import app.cast.remote.CastRemoteControl
import app.downloads.stop.BooleanSupplier
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.internal.operators.observable.r_2
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import volume.Volume

class VolumeStateObservable(
    private val volumeGetter: BooleanSupplier,
    private val volumeSource: CastRemoteControl
) : VolumeStateObservableSource {

    override fun build(): Observable<out Volume> {
        // These vars live inside build, so each Observable built has its own lastChange and
        // lastVolume, which its ticks share.
        var lastChange = 0L
        var lastVolume = 0.0
        val ticks = Observable
            .interval(0L, 250L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        return r_2(ticks) {
                // When volumeGetter returns false, the tick maps to an empty Maybe and not to a
                // Volume.
                if (volumeGetter.get()) {
                    val newRemoteVolume = volumeSource.fetchRemoteVolume()
                    val areEqual = newRemoteVolume == lastVolume
                    // lastChange moves only when the fetched remote volume differs from the last
                    // value seen, so it holds the time of the latest remote change.
                    if (!areEqual) {
                        lastVolume = newRemoteVolume
                        lastChange = System.currentTimeMillis()
                    }
                    val mPlayerVolume = volumeSource.getVolume()
                    val mRemoteVolume = lastVolume
                    if (mRemoteVolume != mPlayerVolume) {
                        val changeDiff = Math.abs(lastChange - System.currentTimeMillis())
                        // Example: the remote value changed at t=0 and still differs from the
                        // player. At t=750 nothing happens; at t=1250 refreshVolume is called.
                        if (changeDiff > 1000L) {
                            volumeSource.refreshVolume()
                        }
                    }
                    // getVolume is read again after a possible refresh, and toInt truncates, so
                    // 0.456 gives level 45 out of 100.
                    val level = (volumeSource.getVolume() * 100).toInt()
                    val volume = Volume(level, 100)
                    Maybe.just(volume)
                } else
                    Maybe.empty<Volume>()
            }
            .observeOn(Schedulers.io())
            .distinctUntilChanged()
    }

}
