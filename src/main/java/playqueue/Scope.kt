package playqueue

/**
 * The app's name for Koin's scope: definitions written as (Scope, ParametersHolder) -> T are Koin
 * definitions.
 */
typealias Scope = org.koin.core.scope.Scope
