package app.view.coroutines

import android.view.View
import android.view.ViewGroup

/**
 * This view followed by all of its descendants.
 */
val View.allViews: Sequence<View>
    get() = sequence {
        // The receiver comes first, even when it has no children.
        yield(this@allViews)
        if (this@allViews is ViewGroup) {
            yieldAll(this@allViews.descendants)
        }
    }
