/*
 * Koin definition that creates a new MenuItemCollection on every invoke, ignoring scope and
 * parameters.
 */
package app.di6

import app.menu.MenuItemCollection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MenuItemCollectionDefinition : Function2<Scope, ParametersHolder, MenuItemCollection> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MenuItemCollection = MenuItemCollection()
}
