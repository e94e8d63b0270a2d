/*
 * Declares a single-method supplier returning TranslationData values.
 */
package app.analytics2

import app.analytics.TranslationData
import app.core.function.Supplier

fun interface UserProfileSupplier : Supplier<TranslationData>
