// Stands in for Material's NavigationBarView members under the names that a shrinker gave them; each
// reads the real view: E is the item-selected listener and F the
// item-reselected listener that were set on it.
package com.google.android.material.navigation

val NavigationBarView.E: Any? get() = listenerField("selectedListener")

val NavigationBarView.F: Any? get() = listenerField("reselectedListener")

private fun NavigationBarView.listenerField(name: String): Any? =
    NavigationBarView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
