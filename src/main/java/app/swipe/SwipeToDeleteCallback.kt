/*
 * Drives row gestures for ItemTouchHelper, letting rows the listener marks swipeable be dragged
 * vertically or swiped left. onMove and onSwiped pass positions to the listener and record the
 * gesture kind in pendingAction. clearView reports that kind once and then clears it when the
 * gesture ends. onChildDraw fades a swiped row and paints a colored strip with a centered trash
 * icon behind it. A held row being dragged gets the pressed highlight and a single haptic tick.
 */
package app.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.e247.telmore.R
import kotlin.math.sign

/**
 * Lets list items be dragged up and down and swiped away to the left,
 * drawing a trash icon behind a swiped item.
 */
class SwipeToDeleteCallback(
    private val listener: SwipeCallbackListener,
    context: Context
) : ItemTouchHelper.Callback() {

    /**
     * All colors and the icon are read once from the context at construction and reused on every
     * frame.
     */
    private val background: ColorDrawable = ColorDrawable(context.getColor(R.color.highlight))
    private val trashIcon: Drawable? = context.getDrawable(R.drawable.icon_trash)
    private val highlightColor: Int = context.getColor(R.color.highlight_pressed)

    private val backgroundColor: Int = context.getColor(R.color.background)
    /**
     * Set by onMove or onSwiped and read in clearView; clearView resets it after reporting.
     */
    private var pendingAction: SwipeAction? = null

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Returning 0 turns off both dragging and swiping for this holder.
        if (listener.isSwipeable(viewHolder).not()) {
            return 0
        }
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = ItemTouchHelper.LEFT
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ): Int {
        // Autoscroll speed is fixed at 15 px per call toward the overflow side, whatever the size
        // or elapsed time. For example, an overflow of -40 gives -15, and 0 gives 0.
        val direction = sign(viewSizeOutOfBounds.toFloat()).toInt()
        return 15 * direction
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Each move step reports the two adapter positions at once; returning true tells
        // ItemTouchHelper the move was accepted.
        pendingAction = SwipeAction.DRAG_AND_DROP
        listener.onItemMoved(source.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        pendingAction = SwipeAction.SWIPE_AWAY

        // The dismissal runs 100 ms later on the main thread. The position is read when the
        // runnable runs, not when the swipe ended.
        Handler(Looper.getMainLooper()).postDelayed(                { listener.onItemDismissed(viewHolder.bindingAdapterPosition) }, 100)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Fires at most once per gesture, with the holder's position at the moment the view is
        // cleared.
        pendingAction?.also {
            listener.onSwipeAction(viewHolder.bindingAdapterPosition, it)
        }
        pendingAction = null
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView: View = viewHolder.itemView

        // Alpha falls linearly with swipe distance: dX -270 on a 1080 px wide list gives 1 -
        // 270/1080 = 0.75.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val alpha = 1 - kotlin.math.abs(dX) / recyclerView.width.toFloat()

            itemView.alpha = alpha

            // dX is negative for a left swipe, so the strip runs from right+dX to right. With
            // right 1080 and dX -270, it covers 810 to 1080.
            background.setBounds(
                itemView.right + dX.toInt(),
                itemView.top,
                itemView.right,
                itemView.bottom
            )
            background.draw(c)

            trashIcon?.let {
                // The margin centers the icon in the revealed strip. With abs(dX) 270 and an icon
                // width of 48, the margin is (270-48)/2 = 111, so the icon spans 921 to 969
                // horizontally.
                val iconMargin: Int = (kotlin.math.abs(dX).toInt() - it.intrinsicWidth) / 2
                val iconTop: Int = (itemView.height - it.intrinsicHeight) / 2
                val trashLeft: Int = itemView.right - iconMargin - it.intrinsicWidth
                val trashTop: Int = itemView.top + iconTop
                val trashRight: Int = itemView.right - iconMargin
                val trashBottom: Int = itemView.top + it.intrinsicHeight + iconTop

                it.setBounds(
                    trashLeft,
                    trashTop,
                    trashRight,
                    trashBottom
                )
                it.draw(c)
            }

        } else if (isCurrentlyActive) {
            // Haptic feedback fires only when the background is not already the highlight color,
            // so a held drag vibrates once rather than on every frame.
            if (itemView.background !is ColorDrawable ||
                (itemView.background as ColorDrawable).color != highlightColor
            ) {
                itemView.isHapticFeedbackEnabled = true
                itemView.performHapticFeedback(
                    HapticFeedbackConstants.LONG_PRESS,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
            }

            itemView.background = ColorDrawable(highlightColor)
        } else {
            // Puts back the plain background once the row is no longer held or swiped.
            itemView.background = ColorDrawable(backgroundColor)
        }

        // Called last so ItemTouchHelper still applies the dX/dY translation after the custom
        // painting.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    companion object

}
