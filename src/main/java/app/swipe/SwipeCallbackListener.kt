/*
 * Callbacks through which the swipe helper asks whether a row may move and reports drags,
 * dismissals and completed gestures.
 */
package app.swipe

import androidx.recyclerview.widget.RecyclerView

interface SwipeCallbackListener {

    fun onItemDismissed(position: Int)

    fun onItemMoved(from: Int, to: Int)

    fun isSwipeable(viewHolder: RecyclerView.ViewHolder): Boolean

    fun onSwipeAction(position: Int, action: SwipeAction)

}
