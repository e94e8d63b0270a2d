/*
 * Supplier of a list of Mixpanel event properties, adding nothing else.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.core.function.Supplier

interface EventListSource : Supplier<List<MixpanelEventProperty>>
