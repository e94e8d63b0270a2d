package recycler

import app.layout.reload.Reloadable
import breadcrumb.BreadCrumbProvider
import ui.contentlist.ContentListPlugin

/** The list plugin of a page whose view model loads again through refresh (its reload does something else). */
fun RecyclerViewPresenter(viewModel: BreadCrumbProvider, listId: Int) =
    ContentListPlugin(object : Reloadable { override fun reload() = viewModel.refresh() }, listId)
