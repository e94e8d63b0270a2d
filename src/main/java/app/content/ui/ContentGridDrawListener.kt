package app.content.ui

import android.view.ViewTreeObserver
import com.e247.telmore.R

/**
 * Runs on every draw of a grid card, like the single cards' draw listeners: round images get half
 * the cover's height as the card's corner radius, others the default content corner radius. [id]
 * tells the grid cards' draw listeners apart (ContentGridItemDelegate gives 0).
 */
class ContentGridDrawListener(
    private val presenter: ContentGridItemPresenter,
    private val holder: ContentGridItemDelegate.ContentGridViewHolder,
    val id: Int
) : ViewTreeObserver.OnDrawListener {

    override fun onDraw() {
        val binding = holder.binding
        binding.cardView.radius = if (presenter.roundImage) {
            (binding.coverImage.height / 2).toFloat()
        } else {
            binding.root.context.resources.getDimension(R.dimen.content_corner_radius)
        }
    }
}
