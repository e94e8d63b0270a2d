/*
 * Consumer of ContextMenuItem, declaring no members of its own.
 */
package app.itemuse

import contextmenu.model.ContextMenuItem
import app.core.function.Consumer

interface ItemSource : Consumer<ContextMenuItem>
