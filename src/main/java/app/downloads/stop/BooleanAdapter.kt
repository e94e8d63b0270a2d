/*
 * Adapts any BooleanSupplier to ChromecastConnectedFlow by delegating get() on each call.
 */
package app.downloads.stop

import app.daldezo.ChromecastConnectedFlow

class BooleanAdapter(val source: BooleanSupplier) : ChromecastConnectedFlow {
    override fun get(): Boolean {
        return source.get()
    }
}
