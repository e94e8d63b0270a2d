/*
 * Supplies a Boolean shuffle flag synchronously through each get call.
 */
package app.shuffle.settings

import app.core.function.Supplier

fun interface ShuffleBooleanFlow : Supplier<Boolean>
