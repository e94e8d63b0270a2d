/*
 * Callback that completes the given Single emitter with false when invoked.
 */
package playlist2

import io.reactivex.rxjava3.core.SingleEmitter

class SignalFalseAction(private val signal: SingleEmitter<Boolean>) : () -> Unit {

    override fun invoke() {
        signal.onSuccess(false)
    }
}
