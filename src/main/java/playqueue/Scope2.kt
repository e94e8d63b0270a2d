package playqueue

/**
 * A Koin scope as the definitions that take it call it (xm0.d_2): qualifier and parameters around
 * the class, or inferred from the expected type.
 */
typealias Scope2 = xm0.d_2
