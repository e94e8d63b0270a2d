package app.source

/**
 * Koin's access from outside a Koin component: get and inject by class.
 */
typealias Injector = org.koin.java.KoinJavaComponent
