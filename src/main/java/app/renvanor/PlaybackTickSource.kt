/*
 * Emits reports on a 100 ms timer, asking the tick factory for one possible report per tick.
 */
package app.renvanor

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import soltanex.music.reporting_api.core.domain.model.RenvaNor

class PlaybackTickSource(
    private val tickFactory: PlaybackTickFactory
) : RenvaNorProvider {

    override fun build(): Observable<out RenvaNor> {
		// Each tick passes the fixed 100, not elapsed time; concatMapMaybe finishes one tick's
		// Maybe before it handles the next.
		return Observable.interval(100, 100, TimeUnit.MILLISECONDS)
            .concatMapMaybe { tickFactory.tickSingle(100) }
	}
}
