/*
 * Names a supplier whose build yields an Observable of SealedVariant values.
 */
package app.sync3

import app.core.function.ObservableSupplier
import app.crypto.SealedVariant

interface ItemStream: ObservableSupplier<SealedVariant>
