/*
 * A fragment plugin whose only real work happens in onCreateView: it inflates the playlist detail
 * layout through data binding and ties it to the fragment's view lifecycle. It then hands the
 * binding to fragment.onBound, flushes pending bindings and turns off item animation. Every other
 * lifecycle callback is empty or only calls super.
 */
package playlistdetail

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.ListScreenBindingBase
import app.plugins.FragmentPlugin
import com.e247.telmore.R
import music.content_ui.playlist_page.PlaylistPageFragment

class PlaylistPageDelegate(private val fragment : PlaylistPageFragment): FragmentPlugin {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : ListScreenBindingBase

    override fun attach() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.playlist_detail_page_fragment, container, false)

        // Using the view lifecycle owner keeps LiveData-bound values updating only while this view
        // exists.
        binding.setLifecycleOwner(fragment.viewLifecycleOwner)

        // The fragment fills the binding before executePendingBindings, so its values reach the
        // views immediately rather than on the next frame.
        fragment.onBound(binding)

        binding.executePendingBindings()

        // With no item animator, RecyclerView plays no add, remove or change animations for this
        // list.
        binding.recyclerView.itemAnimator = null

        return binding.root
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroyView() {
    }

    override fun onDestroy() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
