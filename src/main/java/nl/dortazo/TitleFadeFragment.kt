/*
 * Fades a title view in as its list scrolls away from the first item, and keeps that fade across
 * pause and stop. onViewCreated finds the list and the title, applies the saved alpha and
 * registers a scroll listener seeded with the saved alpha and offset. onPause copies the
 * listener's state into fields, onStop writes those fields back into the listener, and
 * onDestroyView unregisters it.
 */
package nl.dortazo

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.plugins.FragmentPlugin
import com.e247.telmore.R

@Suppress("UNUSED_PARAMETER")
public class TitleFadeFragment : FragmentPlugin {

    /**
     * Keeps a running vertical offset and derives the title alpha from it; both are vars so the
     * fragment can read and overwrite them across lifecycle calls.
     */
    private class FadeScrollListener(
        private val fadeView: View,
        var fadeAlpha: Float,
        var scrollOffset: Int
    ) : RecyclerView.OnScrollListener() {

        // onScrolled is called every time the user scrolls
        // We will use this callback to fade the view out or in depending on the scrolling
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Summing each callback's dy gives the distance scrolled since the last reset.
            scrollOffset += dy

            val firstView: View? = recyclerView.findViewHolderForLayoutPosition(0)?.itemView
            // Height of the first item, or 0 when it is not laid out
            val totalHeight: Int = firstView?.height ?: 0

            // The cast throws if the list uses a layout manager that is not a LinearLayoutManager.
            val firstVisibleItem: Int = (recyclerView.layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()

            // While item 0 is fully visible the list counts as being at its top, so the title is
            // hidden and the offset resets and the next fade starts from zero.
            if (firstVisibleItem == 0) {
                fadeAlpha = 0f
                fadeView.alpha = fadeAlpha
                scrollOffset = 0
            } else if (totalHeight != 0 || scrollOffset != 0) {
                // Example: an offset of 150 over a first-item height of 300 gives alpha 0.5, and
                // an offset of 600 gives 2, which is clamped to 1. With a height of 0 and a
                // positive offset, the float division gives infinity, which the clamp also turns
                // into 1.
                fadeAlpha = scrollOffset.toFloat() / totalHeight
                if (fadeAlpha > 1f) fadeAlpha = 1f
                fadeView.alpha = fadeAlpha
            }
        }
    }

    /**
     * Set in onViewCreated; onDestroyView, onPause and onStop throw if they run before it.
     */
    private lateinit var scrollListener: FadeScrollListener
    private lateinit var recyclerView: RecyclerView
    private lateinit var fadeView: View

    /**
     * Copies of the listener state taken in onPause; they seed the title alpha and the new
     * listener when the view is created again.
     */
    private var savedFadeAlpha: Float = 0f
    private var savedScrollOffset: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Do nothing
    }

    override fun onActivityCreated() {
        // Do nothing
    }

    override fun onDestroyView() {
        // Removes the listener added in onViewCreated so it stops receiving scroll events from
        // this list.
        recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)

        fadeView = view.findViewById(R.id.Title)
        // Applied before any scrolling so a recreated view shows the saved fade at once instead of
        // the layout's own alpha.
        fadeView.alpha = savedFadeAlpha

        scrollListener = FadeScrollListener(fadeView, savedFadeAlpha, savedScrollOffset)
        // Register the listener that fades the title while the list scrolls
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Do nothing
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun attach(): Unit = Unit

    override fun onResume() {
    }

    override fun onPause() {
        // onStop writes these same values back, so any change to the listener between the two
        // calls is discarded.
        savedFadeAlpha = scrollListener.fadeAlpha
        savedScrollOffset = scrollListener.scrollOffset
    }

    override fun onStop() {
        scrollListener.fadeAlpha = savedFadeAlpha
        scrollListener.scrollOffset = savedScrollOffset
    }

    override fun onStart() {
    }

}
