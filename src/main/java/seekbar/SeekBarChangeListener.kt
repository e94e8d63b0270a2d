package seekbar

import android.widget.SeekBar
import music.atomic_ui.seek.AnimatingSeekBar
import qi.z_2

/**
 * AnimatingSeekBar's own change listener: while the user drags, the bar ignores outside progress
 * updates (tracking) and its SeekListener hears each position and the end of the drag.
 */
class SeekBarChangeListener(
    private val startProgress: z_2,
    private val bar: AnimatingSeekBar,
) : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        bar.tracking = true
        startProgress.t = seekBar.progress
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) bar.getOnSeekListener()?.onSeekStart(progress, startProgress.t)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        bar.tracking = false
        bar.getOnSeekListener()?.onSeekEnd(seekBar.progress)
    }
}
