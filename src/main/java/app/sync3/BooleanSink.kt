/*
 * Forwards each accepted Boolean straight to a BooleanStore by calling emit.
 */
package app.sync3

import app.subjects.first.BooleanStore

class BooleanSink(val sink: BooleanStore): BooleanConsumer {

    override fun accept(item: Boolean) {
        sink.emit(item)
    }

}
