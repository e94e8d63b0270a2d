/*
 * Lazily yields every descendant of a ViewGroup in depth-first pre-order, each child before its
 * own subtree.
 */
package app.view.coroutines

import android.view.View
import android.view.ViewGroup

val ViewGroup.descendants: Sequence<View>
    get() = sequence {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            yield(child)
            if (child is ViewGroup) {
                yieldAll(child.descendants)
            }
        }
    }
