/*
 * Builds a BreadcrumbSourceImpl over the BreadCrumbHolder resolved from the scope.
 * PrimaryAdapterDefinition makes the same lookup for BreadcrumbRecorder.
 */
package app.di.playback

import analytics.breadcrumb.BreadcrumbSourceImpl
import analytics.breadcrumbs.BreadCrumbHolder
import playqueue.Scope2

object SecondaryAdapterDefinition : (Scope2, um0.a_2) -> BreadcrumbSourceImpl {
    override fun invoke(factory: Scope2, parameters: um0.a_2): BreadcrumbSourceImpl {
        return BreadcrumbSourceImpl(crumbHolder = factory.get(
            qualifier = null,
            clazz = BreadCrumbHolder::class,
            parameters = null
        ) as BreadCrumbHolder)
    }
}
