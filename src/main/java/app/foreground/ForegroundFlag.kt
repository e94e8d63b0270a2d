/*
 * Gives synchronous access to the current foreground flag.
 */
package app.foreground

import app.core.function.Supplier

interface ForegroundFlag : Supplier<Boolean>
