package playqueue

/**
 * The app's name for Koin's scope as its definitions call it (xm0.d_2, which hands each lookup on
 * to Koin's Scope): definitions written as (Scope, ParametersHolder) -> T are Koin definitions.
 */
typealias Scope = xm0.d_2
