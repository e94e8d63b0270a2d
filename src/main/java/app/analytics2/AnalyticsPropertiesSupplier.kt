/*
 * Declares a single-method supplier of a list of Mixpanel event properties.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.core.function.SingleSupplier

fun interface AnalyticsPropertiesSupplier : SingleSupplier<List<MixpanelEventProperty>>
