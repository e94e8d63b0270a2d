package app.sync3

import app.core.function.Supplier
import app.crypto.UserCredentials

/**
 * Supplies current credentials synchronously; DataReader implements it.
 */
interface ItemReader: Supplier<UserCredentials?> {
    /** The same as get, under the names that other callers use. */
    fun read(): UserCredentials? = get()
    fun getCredentials(): UserCredentials? = get()
}
