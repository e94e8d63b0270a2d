/*
 * Names a synchronous supplier of a Boolean flag, used for token presence.
 */
package app.sync3

import app.core.function.Supplier

interface PresenceFlagGetter: Supplier<Boolean>
