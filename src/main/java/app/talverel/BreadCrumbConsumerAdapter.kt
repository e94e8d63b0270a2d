/*
 * Forwards each accepted breadcrumb to the wrapped NavigationBreadCrumbSource by calling its emit
 * method.
 */
package app.talverel

import app.talverel.state.NavigationBreadCrumbSource
import music.analytics.model.AnalyticsNavigationBreadCrumb

class BreadCrumbConsumerAdapter(private val breadCrumbSink: NavigationBreadCrumbSource) : BreadCrumbConsumer {
    override fun accept(o: AnalyticsNavigationBreadCrumb) = breadCrumbSink.emit(o)
}
