/*
 * Synchronous Boolean supplier; ActiveStatusPredicate implements it and BooleanAdapter consumes
 * it.
 */
package app.downloads.stop

import app.core.function.Supplier

interface BooleanSupplier : Supplier<Boolean>
