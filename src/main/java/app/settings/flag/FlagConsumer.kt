/*
 * Forwards each boolean it receives into the given FlagStore through emit.
 */
package app.settings.flag

class FlagConsumer(private val store: FlagStore) : BooleanConsumer {

    override fun accept(item: Boolean) {
        store.emit(item)
    }
}
