/*
 * The contract ContextMenuFactory implements to turn a request into ordered menu items.
 */
package contextmenu.model

interface ContextMenuProvider {
    fun createMenu(request: ContextMenuFactoryRequest): List<ContextMenuItem>
}
