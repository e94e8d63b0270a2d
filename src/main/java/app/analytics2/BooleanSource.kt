/*
 * Supplier of Boolean values that adds no members of its own.
 */
package app.analytics2

import app.core.function.Supplier

interface BooleanSource: Supplier<Boolean>
