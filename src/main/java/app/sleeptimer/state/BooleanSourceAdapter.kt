/*
 * Supplies the Boolean stream from SleepTimerStreams.observeActive as it is, adding no operators.
 */
package app.sleeptimer.state

import app.connection.SleepTimerStreams
import io.reactivex.rxjava3.core.Observable

internal class BooleanSourceAdapter(private val source: SleepTimerStreams) : BooleanObservableSupplier {

    override fun build(): Observable<Boolean> = source.observeActive()
}
