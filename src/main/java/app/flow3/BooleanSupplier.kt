/*
 * Internal synchronous Boolean supplier, implemented here by TokenFetcher.
 */
package app.flow3

import app.core.function.Supplier

internal interface BooleanSupplier : Supplier<Boolean>
