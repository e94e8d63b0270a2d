/*
 * Names a supplier of an Observable of UserCredentials, implemented by ItemSourceFactory.
 */
package app.sync3

import app.core.function.ObservableSupplier
import app.crypto.UserCredentials

interface ListSource: ObservableSupplier<UserCredentials>
