/*
 * Supplier of a String; DefaultStringProvider returns a random UUID.
 */
package app.device

import app.core.function.Supplier

interface StringProvider : Supplier<String>
