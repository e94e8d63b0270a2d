/*
 * Holds a row's click action; @JvmField exposes it as a plain field.
 */
package app.createplaylist

data class CreatePlaylistViewHolderPresenter(@JvmField val clickAction: () -> Unit)
