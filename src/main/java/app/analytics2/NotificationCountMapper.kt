/*
 * Declares a mapper from an integer to a list of tracking properties.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.core.function.Mapper

interface NotificationCountMapper : Mapper<Int, List<MixpanelEventProperty>>
