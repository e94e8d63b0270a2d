/*
 * Names a SingleSupplier of Boolean values as its own type.
 */
package app.sleeptimer.state

import app.core.function.SingleSupplier

interface BooleanSingleSupplier : SingleSupplier<Boolean>
