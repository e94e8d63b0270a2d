/*
 * Declares a supplier type whose single result is a Boolean.
 */
package app.cast

import app.core.function.SingleSupplier

interface BooleanSource : SingleSupplier<Boolean>
