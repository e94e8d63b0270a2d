package app.preload2

import preloading.NextTrack
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant
import app.core.rx.toSingle

// Either starts the crossfade flow right away or waits according to the crossfade overlap setting
class CrossfadeToggleMapper(
    private val player: CrossfadePreloader,
    private val track: NextTrack.TrackEntry
) : Function<Boolean, Observable<*>> {

    /**
     * toSingle falls back to SettingsConstant.CrossfadeSeconds, and the overlap setting is read
     * once per call, not followed afterwards.
     */
    override fun apply(needsCrossfade: Boolean): Observable<*> = when {
        needsCrossfade -> CrossfadePreloader.buildCrossfadeFlow(player, track)
        else -> player.crossfadeOverlap
            .toSingle(SettingsConstant.CrossfadeSeconds)
            .flatMapObservable(CrossfadeOverlapMapper(player, track))
    }
}
