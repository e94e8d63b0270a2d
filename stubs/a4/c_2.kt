// Stands in for the lifecycle library's MutableCreationExtras under another name that a shrinker
// gave it (as viewmodel.factory.c_2): the extras that a fragment hands to the view-model factory.
package a4

typealias c_2 = androidx.lifecycle.viewmodel.MutableCreationExtras
