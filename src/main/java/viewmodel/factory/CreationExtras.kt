package viewmodel.factory

/** The app's name for the lifecycle library's view-model creation extras. */
typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras

typealias MutableCreationExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
