// Stands in for the lifecycle library's MutableCreationExtras under the name that a shrinker gave
// it: the extras that a fragment hands to the view-model factory.
package viewmodel.factory

typealias c_2 = androidx.lifecycle.viewmodel.MutableCreationExtras
