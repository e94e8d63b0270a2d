/*
 * Creates a new lyrics sheet for each request and sets its request before g0() is called with the
 * manager and a fixed tag.
 */
package app.lyrics4

import androidx.fragment.app.FragmentManager
import lyrics.LyricRequest

class LyricsSheetShower(private val fragmentManager: FragmentManager) : (LyricRequest) -> Unit {
    override fun invoke(lyrics: LyricRequest) {
        LyricsBottomSheetFragment().apply {
            this.lyrics = lyrics
            g0(this@LyricsSheetShower.fragmentManager, "StaticLyricsBottomSheetFragment")
        }
    }
}
