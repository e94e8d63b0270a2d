/*
 * Declares a Boolean supplier type with no members of its own.
 */
package app.download.hls

import app.core.function.Supplier

interface BooleanProvider : Supplier<Boolean>
