package app.sync3

import app.core.function.Supplier
import app.crypto.UserCredentials

/**
 * Supplies current credentials synchronously; DataReader implements it.
 */
interface ItemReader: Supplier<UserCredentials?>
