package app.lyrics

import app.core.function.Consumer
import lyrics.LyricRequest

/** Opens the lyrics that the context menu's lyrics option asks for. */
interface ContextMenuOptionNotifier : Consumer<LyricRequest>
