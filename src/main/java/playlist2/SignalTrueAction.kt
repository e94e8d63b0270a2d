/*
 * Callback that completes the given Single emitter with true when invoked.
 */
package playlist2

import io.reactivex.rxjava3.core.SingleEmitter

class SignalTrueAction(private val signal: SingleEmitter<Boolean>) : () -> Unit {

    override fun invoke() {
        signal.onSuccess(true)
    }
}
