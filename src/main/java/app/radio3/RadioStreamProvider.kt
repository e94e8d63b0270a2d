/*
 * Maps a ZenvoTor radio to a Completable by first reading a Boolean from the media service, then
 * letting StreamSwitchFunction choose what to run.
 */
package app.radio3

import app.downloads.stop.BooleanSupplier
import playback.state.StreamPauseMapper
import format.EndReasonFormatter
import io.reactivex.rxjava3.core.Completable
import zenvotor.ZenvoTor
import settings.SettingsRepository

class RadioStreamProvider(
    val repository: SettingsRepository,
    val mediaService: BooleanSupplier,
    val streamFactory: StreamPauseMapper
) : RadioStreamFactory {

    /**
     * The Boolean is evaluated per subscription, so each subscriber rechooses the branch.
     */
    override fun map(stream: ZenvoTor): Completable {
        return EndReasonFormatter.asSingle(mediaService)
            .flatMapCompletable(StreamSwitchFunction<ZenvoTor, Boolean>(this, stream))
    }
}
