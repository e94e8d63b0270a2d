/*
 * Wraps an item list in LiveData: true when it has items, otherwise the given flag.
 */
package app.layout.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.listitem.ListItem

internal data class EmptyOrFlagMapper(val flag: Boolean) : ((List<ListItem>?) -> LiveData<Boolean>) {
    override fun invoke(t: List<ListItem>?) = MutableLiveData(if (t.isNullOrEmpty()) flag else true)
}
