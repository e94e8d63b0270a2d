/*
 * Supplier of a String, with the same shape as StringProvider.
 */
package app.device

import app.core.function.Supplier

interface TextProvider : Supplier<String>
