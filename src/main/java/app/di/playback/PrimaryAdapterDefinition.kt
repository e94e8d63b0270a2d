/*
 * Builds a BreadcrumbRecorder around the BreadCrumbHolder the scope returns. When the scope hands
 * out one shared holder, this recorder and a BreadcrumbSourceImpl see the same instance.
 */
package app.di.playback

import analytics.breadcrumb.BreadcrumbRecorder
import analytics.breadcrumbs.BreadCrumbHolder
import playqueue.Scope2

object PrimaryAdapterDefinition : (Scope2, um0.a_2) -> BreadcrumbRecorder {
    override fun invoke(factory: Scope2, parameters: um0.a_2): BreadcrumbRecorder {
        return BreadcrumbRecorder(
            breadCrumbHolder = factory.get(
                qualifier = null,
                clazz = BreadCrumbHolder::class,
                parameters = null
            ) as BreadCrumbHolder
        )
    }
}
