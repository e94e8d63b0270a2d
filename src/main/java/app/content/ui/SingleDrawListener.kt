package app.content.ui

import android.view.ViewTreeObserver
import app.ui.corner.SingleAdapter
import app.ui.corner.SinglePresenter
import com.e247.telmore.R

/**
 * Runs on every draw of a single card, like the large single's CornerRadiusDrawListener: round
 * images get half the thumbnail's height as corner radius, others the default content corner
 * radius. [id] tells the draw listeners of the single cards apart (SingleAdapter gives 1).
 */
class SingleDrawListener(
    private val presenter: SinglePresenter,
    private val holder: SingleAdapter.SingleViewHolder,
    val id: Int
) : ViewTreeObserver.OnDrawListener {

    override fun onDraw() {
        val binding = holder.binding
        val radius = if (presenter.roundImage) {
            (binding.thumbnail.height / 2).toFloat()
        } else {
            binding.root.context.resources.getDimension(R.dimen.content_corner_radius)
        }
        binding.setAlpha(radius)
    }
}
