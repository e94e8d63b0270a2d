/*
 * Declares a supplier that returns a list of Mixpanel event properties.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.core.function.Supplier

interface PropertiesProvider : Supplier<List<MixpanelEventProperty>>
