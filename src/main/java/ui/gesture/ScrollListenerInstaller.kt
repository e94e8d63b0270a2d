/*
 * Registers one TouchScrollTracker as both item-touch and scroll listener, letting it share state.
 */
package ui.gesture

import androidx.recyclerview.widget.RecyclerView

object ScrollListenerInstaller {

    fun attach(view: RecyclerView) {
        val listener = TouchScrollTracker()
        view.addOnItemTouchListener(listener)
        view.addOnScrollListener(listener)
    }
}
