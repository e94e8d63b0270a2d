/*
 * Each call constructs a new BreadCrumbHolder with its no-argument constructor.
 */
package app.di.playback

import analytics.breadcrumbs.BreadCrumbHolder
import playqueue.Scope2

object EngineSingletonDefinition : (Scope2, um0.a_2) -> BreadCrumbHolder {
    override fun invoke(factory: Scope2, parameters: um0.a_2): BreadCrumbHolder {
        return BreadCrumbHolder()
    }
}
