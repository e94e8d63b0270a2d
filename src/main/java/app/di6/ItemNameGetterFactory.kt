/*
 * Constructs an ItemNameGetter from the same request ItemGetterFactory makes, an unqualified
 * AccessControlStore from the Scope's a.
 */
package app.di6

import app.session2.AccessControlStore
import app.sync3.ItemNameGetter
import um0.ParametersHolder
import playqueue.Scope

object ItemNameGetterFactory : Function2<Scope, ParametersHolder, ItemNameGetter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ItemNameGetter {
        return ItemNameGetter(p1.a(null, AccessControlStore::class, null))
    }
}
