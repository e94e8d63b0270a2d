/*
 * Receives each clicked context menu option, as forwarded by ContextMenuPresenter.
 */
package music.context_menu

import contextmenu.model.ContextMenuItem

interface ContextMenuClickActionProvider {
    fun onItemClicked(item: ContextMenuItem)
}
