package app.ui.corner

import android.view.View
import android.view.ViewTreeObserver

/**
 * The one draw listener of a recycled card: each [set] replaces the listener before it, and the
 * listener moves with the card to or from the window's view tree as the card attaches or detaches
 * (a holder is often bound while detached, where the card's own tree observer is not the window's).
 */
class CardDrawListener(private val card: View) : View.OnAttachStateChangeListener {
    private var listener: ViewTreeObserver.OnDrawListener? = null

    init {
        card.addOnAttachStateChangeListener(this)
    }

    fun set(drawListener: ViewTreeObserver.OnDrawListener) {
        listener?.let { card.viewTreeObserver.removeOnDrawListener(it) }
        listener = drawListener
        card.viewTreeObserver.addOnDrawListener(drawListener)
    }

    override fun onViewAttachedToWindow(v: View) {
        listener?.let {
            v.viewTreeObserver.removeOnDrawListener(it)
            v.viewTreeObserver.addOnDrawListener(it)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        listener?.let { v.viewTreeObserver.removeOnDrawListener(it) }
    }
}
