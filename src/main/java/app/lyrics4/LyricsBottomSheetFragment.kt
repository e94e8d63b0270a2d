/*
 * Shows a lyrics request in a bottom sheet built from plugins: data binding inflates the layout
 * and reports back through onBound, while close handling and playlist creation are attached at
 * construction. A LyricsScroller is added only after the first binding that carries a request,
 * since it needs the bound list.
 */
package app.lyrics4

import androidx.databinding.ViewDataBinding
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import lyrics.LyricRequest
import app.talverel.binding.RecyclerBaseBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.playback.ObserveSessionState
import app.playlist.ui2.CreatePlaylistSheetPresenter
import app.plugins.PluginBottomSheet
import app.trackdetail.TrackDetailViewModel
import usecases.ObserveMaxiPlayerHighlightLyricsIndex
import usecases.ObserveMaxiPlayerLyricsCloseUseCase

class LyricsBottomSheetFragment : PluginBottomSheet(), BindingCallback<ViewDataBinding> {
    /**
     * Set by the caller before the sheet is shown; NoRequest makes onBound call a0() instead of
     * binding.
     */
    var lyrics: LyricRequest = LyricRequest.NoRequest

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Lazy, so lyrics is passed as the parameter at first use, which happens in onBound.
     */
    private val viewModel by viewModel<TrackDetailViewModel> {
        parametersOf(lyrics)
    }

    private val highlightIndexUseCase by inject<ObserveMaxiPlayerHighlightLyricsIndex>()
    private val clickedLyricsUseCase by inject<ObserveSessionState>()
    private val closeUseCase by inject<ObserveMaxiPlayerLyricsCloseUseCase>()

    /**
     * Stops a second scroller being added if onBound runs again for a new binding.
     */
    private var lyricsBound = false

    init {
        addPlugins(
                FragmentDataBinding(this, R.layout.talverel_lyrics_fragment, this, true),
                LyricsCloseObserver(this, closeUseCase),
                CreatePlaylistSheetPresenter()
        )
    }

    override fun onBound(binding: ViewDataBinding) {
        val lyricsBinding = binding as RecyclerBaseBinding
        if (lyrics is LyricRequest.NoRequest) {
            a0()
        } else {
            if (!lyricsBound) {
                addPlugins(LyricsScroller(
                        lyricsBinding.recyclerView,
                        highlightIndexUseCase,
                        clickedLyricsUseCase
                ))
                lyricsBound = true
            }
            lyricsBinding.itemModel = viewModel
        }
    }

    companion object
}
