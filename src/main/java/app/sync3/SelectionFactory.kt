/*
 * Maps each Boolean from the ObservableFactory to a SealedVariant. The variant is chosen by
 * reading the presence flag at that moment, and the emitted value itself is ignored.
 */
package app.sync3

import app.crypto.SealedVariant
import io.reactivex.rxjava3.core.Observable

class SelectionFactory(
        val factory: ObservableFactory,
        val presence: PresenceFlagGetter
): ItemStream {

    override fun build(): Observable<SealedVariant> =
        factory.build()
            .map {
                // A present flag gives FirstVariant, and false gives SecondVariant.
                when (presence.get()) {
                    true -> SealedVariant.FirstVariant
                    else -> SealedVariant.SecondVariant
                }
            }

}
