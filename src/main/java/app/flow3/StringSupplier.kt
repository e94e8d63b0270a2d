/*
 * Internal String supplier, implemented here by TokenSupplier.
 */
package app.flow3

import app.core.function.Supplier

internal interface StringSupplier : Supplier<String>
