package app.di27

import db.p
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import stringvalue.a_2
import stringvalue.b_2
import playqueue.d_2

class ScopeRegistry(koin: p) {

    val scopeQualifiers = HashSet<a_2>()
    val rootScope = d_2(ROOT, koin)

    init {
        // The root scope's qualifier is registered at construction, so scopeQualifiers is never
        // empty.
        scopeQualifiers.add(rootScope.a)
        val objectInstances = ConcurrentHashMap<Any, Any>()
        objectInstances[rootScope.b] = rootScope
    }

    companion object {
        /**
         * This exposes ROOT to Java as a static field, without a getter.
         */
        @JvmField
        val ROOT = b_2("_root_")

        @JvmField
        val rootScopeQualifier = ROOT
    }
}
