// Stand-in for wm0.b_2, Koin's ScopeRegistry under a shrunk name: its companion's root scope
// qualifier, equal to org.koin.core.registry.ScopeRegistry's ("_root_"), and b its root scope.
package wm0

import org.koin.core.qualifier.StringQualifier

class b_2(@JvmField val b: xm0.d_2) {
    companion object {
        @JvmField
        val c: StringQualifier = StringQualifier("_root_")
    }
}
