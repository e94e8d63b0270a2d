// Stand-in for wm0.b_2, Koin's ScopeRegistry under a shrunk name: its companion's root scope
// qualifier, equal to org.koin.core.registry.ScopeRegistry's ("_root_").
package wm0

import org.koin.core.qualifier.StringQualifier

class b_2 private constructor() {
    companion object {
        @JvmField
        val c: StringQualifier = StringQualifier("_root_")
    }
}
