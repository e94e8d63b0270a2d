// Material's BottomSheetBehavior members under the names that a shrinker gave them, handing on to
// the real ones: B sets the state, D is skipCollapsed (a hidden sheet opens expanded, not collapsed).
package com.google.android.material.bottomsheet

import android.view.View

fun <V : View> BottomSheetBehavior<V>.B(state: Int) = setState(state)

var <V : View> BottomSheetBehavior<V>.D: Boolean
    get() = skipCollapsed
    set(value) {
        skipCollapsed = value
    }
