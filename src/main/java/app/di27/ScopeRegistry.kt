/*
 * Builds the root d_2 from the "_root_" qualifier and registers it during construction. Its a is
 * added to scopeQualifiers, and its b maps to it in objectInstances. ROOT and rootScopeQualifier
 * refer to the same qualifier object.
 */
package app.di27

import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import playqueue.d_2
import org.koin.core.Koin
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

class ScopeRegistry(koin: Koin) {

    val scopeQualifiers = HashSet<Qualifier>()
    val rootScope = d_2(ROOT, koin)
    val objectInstances = ConcurrentHashMap<Any, Any>()

    init {
        scopeQualifiers.add(rootScope.a)
        objectInstances[rootScope.b] = rootScope
    }

    companion object {
        @JvmField
        val ROOT = StringQualifier("_root_")

        @JvmField
        val rootScopeQualifier = ROOT
    }
}
