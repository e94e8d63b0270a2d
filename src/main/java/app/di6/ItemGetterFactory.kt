/*
 * Constructs a new ItemGetter over the AccessControlStore obtained from the Scope's a, once per
 * invoke call.
 */
package app.di6

import app.session2.AccessControlStore
import app.sync3.ItemGetter
import um0.ParametersHolder
import playqueue.Scope

object ItemGetterFactory : Function2<Scope, ParametersHolder, ItemGetter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ItemGetter {
        return ItemGetter(p1.a(null, AccessControlStore::class, null))
    }
}
