package contextmenu2

import contextmenu.ContextMenuEntry
import listadapter.DelegatingListAdapter
import music.content_ui.contextMenu.contextOption.ContextOption

class ContextOptionListAdapter(items: List<ContextMenuEntry>) :
    DelegatingListAdapter<List<ContextMenuEntry>>() {


    init {
        enableStableIds()
        delegatesManager.addDelegate(ContextOptionDelegate())
        this.items = items
    }

    override fun getItemId(pos: Int): Long
    {
        // The id comes from the title resource, so two options with the same title get the same
        // id. An entry that is not a ContextOption throws here.
        return (items[pos] as ContextOption).titleResId.hashCode().toLong()
    }
}
