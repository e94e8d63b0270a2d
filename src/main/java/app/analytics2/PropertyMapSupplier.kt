/*
 * Declares a single-method supplier of a hash map from string to string.
 */
package app.analytics2

import app.core.function.Supplier

fun interface PropertyMapSupplier : Supplier<HashMap<String, String>>
