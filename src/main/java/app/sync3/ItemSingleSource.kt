/*
 * Names a supplier of a Single that yields UserCredentials.
 */
package app.sync3

import app.core.function.SingleSupplier
import app.crypto.UserCredentials

interface ItemSingleSource: SingleSupplier<UserCredentials>
