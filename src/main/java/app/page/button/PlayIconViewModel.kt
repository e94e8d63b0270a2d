package app.page.button

/** A page's play button: its label, and what a tap on it does. */
class PlayIconViewModel(
    @JvmField val label: String,
    @JvmField val playOrPausePlayList: () -> Unit,
)
