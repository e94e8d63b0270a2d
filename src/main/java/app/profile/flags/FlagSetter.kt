/*
 * Each run emits true into the holder; false is never emitted.
 */
package app.profile.flags

class FlagSetter(private val subject: BooleanTypeHolder) : FlagListener {

    override fun run() {
        subject.emit(true)
    }
}
