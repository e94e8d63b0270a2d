/*
 * A top bar's two texts and its close and menu callbacks.
 */
package app.landetec

data class TalveRelTopBar(
    @JvmField val title: String,
    @JvmField val subTitle: String,
    @JvmField val closeAction: () -> Unit,
    @JvmField val contextMenuAction: () -> Unit
)
