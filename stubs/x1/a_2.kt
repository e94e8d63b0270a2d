// Stand-in for Compose UI's toggle state (androidx.compose.ui.state.ToggleableState) under the name that a shrinker
// gave it, as settings' ValueWriter takes it: the real class.
package x1

typealias a_2 = androidx.compose.ui.state.ToggleableState
