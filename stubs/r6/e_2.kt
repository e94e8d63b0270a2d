// Stands in for the navigation library's NavArgs under the name that a shrinker gave it: the
// marker of a destination's generated argument class (the *FragmentArgs classes).
package r6

typealias e_2 = androidx.navigation.NavArgs
