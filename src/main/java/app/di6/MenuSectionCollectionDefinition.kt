/*
 * Koin definition that creates a new MenuSectionCollection on every invoke, using neither the
 * scope nor the parameters.
 */
package app.di6

import app.menu.MenuSectionCollection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MenuSectionCollectionDefinition : Function2<Scope, ParametersHolder, MenuSectionCollection> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MenuSectionCollection = MenuSectionCollection()
}
