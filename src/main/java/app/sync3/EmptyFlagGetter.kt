/*
 * Names a synchronous supplier of a Boolean flag, read through get.
 */
package app.sync3

import app.core.function.Supplier

interface EmptyFlagGetter: Supplier<Boolean>
