/*
 * Supplies player states by returning the PlayerStateSource's state() stream from build(), with no
 * transformation.
 */
package app.talverel

import app.talverel.state.PlayerState
import app.talverel.state.PlayerStateSource
import io.reactivex.rxjava3.core.Observable

class TalveRelStateProvider(private val source: PlayerStateSource) : PlayerStateSupplier {
    override fun build(): Observable<PlayerState> = source.state()
}
