/*
 * Dependency definition that creates a new ContentFactoryProduct on every invocation, taking
 * nothing from the scope or the parameters.
 */
package app.di8

import parameters.ParametersHolder
import playqueue.Scope2
import app.ui.queuestatus.ContentFactoryProduct
import kotlin.jvm.functions.Function2

object SettingsFactoryDefinition : Function2<Scope2, ParametersHolder, ContentFactoryProduct> {
    override fun invoke(
        scope: Scope2,
        parameters: ParametersHolder
    ): ContentFactoryProduct {
        return ContentFactoryProduct()
    }

}
