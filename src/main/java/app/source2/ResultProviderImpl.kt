/*
 * Exposes PlaybackActionFlow's observable directly; unlike ItemProviderImpl, consecutive equal
 * actions are not filtered out.
 */
package app.source2

import music.player.state.PlaybackAction
import music.player.state.PlaybackActionFlow
import io.reactivex.rxjava3.core.Observable

internal class ResultProviderImpl(
    private val source: PlaybackActionFlow,
) : ResultProvider {

    override fun build(): Observable<out PlaybackAction> = source.observe()
}
