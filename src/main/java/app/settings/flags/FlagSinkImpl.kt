/*
 * Writes each accepted Boolean straight to the wrapped BooleanResult through save.
 */
package app.settings.flags

import result.BooleanResult

class FlagSinkImpl(private val sink: BooleanResult) : FlagSink {
    override fun accept(value: Boolean) {
        sink.save(value)
    }
}
