/*
 * Exposes the QueueActionFlow stream, dropping consecutive equal actions with distinctUntilChanged
 * before subscribers receive them.
 */
package app.source2

import music.player.state.QueueAction
import music.player.state.QueueActionFlow
import io.reactivex.rxjava3.core.Observable

internal class ItemProviderImpl(
    private val source: QueueActionFlow,
) : ItemProvider {

    override fun build(): Observable<out QueueAction> = source.observe().distinctUntilChanged()
}
