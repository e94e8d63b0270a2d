/*
 * Pushes each loaded item list into pageItemsLiveData, and setValue requires the main thread.
 */
package app.mymusic.nav

import app.listitem.ListItem

internal class ItemsListHandler(private val viewModel: MyMusicPageViewModel) :
    Function1<List<ListItem>, Unit> {

    override fun invoke(items: List<ListItem>) {
        viewModel.pageItemsLiveData.setValue(items)
    }
}
