/*
 * Declares a mapper contract that turns an AnalyticsNavigationBreadCrumb into a list of Mixpanel
 * event properties.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.core.function.Mapper
import music.analytics.model.AnalyticsNavigationBreadCrumb

interface BreadCrumbEventMapper : Mapper<AnalyticsNavigationBreadCrumb, List<MixpanelEventProperty>>
