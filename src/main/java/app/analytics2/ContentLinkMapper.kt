/*
 * Declares a mapper turning ContentBreadcrumbInput into a list of Mixpanel event properties.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.input.ContentBreadcrumbInput
import app.core.function.Mapper

interface ContentLinkMapper : Mapper<ContentBreadcrumbInput, List<MixpanelEventProperty>>
