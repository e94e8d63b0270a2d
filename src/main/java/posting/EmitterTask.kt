package posting

import functions.Producer
import io.reactivex.rxjava3.core.SingleEmitter

/** Posted work (kind 15): hands the producer's value to the emitter when it runs. */
class EmitterTask(private val producer: Producer<*>, private val kind: Int, private val emitter: SingleEmitter<Any>) : Runnable {
    override fun run() {
        emitter.onSuccess(producer.produce()!!)
    }
}
