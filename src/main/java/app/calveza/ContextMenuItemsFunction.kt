package app.calveza

import contextmenu.model.ContextMenuRequest
import contextoptions.ContextOptionItem
import io.reactivex.rxjava3.core.Observable

/** Loads the options that the context menu of one preview and menu type offers. */
fun interface ContextMenuItemsFunction {
    operator fun invoke(request: ContextMenuRequest): Observable<List<ContextOptionItem>>
}
