/*
 * Koin definition that builds BreadCrumbMapperImpl from one get()-resolved dependency.
 */
package app.di16

import app.analytics2.BreadCrumbMapperImpl
import org.koin.core.definition.Definition

val NotificationDefinition: Definition<BreadCrumbMapperImpl> = {
    BreadCrumbMapperImpl(
        get()
    )
}
