/*
 * Removes each accepted car item id from the id store.
 */
package androidauto

import autoitems.AndroidAutoItemIdSource

class AndroidAutoItemRemover(
    val repository: AndroidAutoItemIdSource
) : StringSourceContract {

    override fun accept(AndroidAutoItemId: String) {
        repository.remove(AndroidAutoItemId)
    }
}
