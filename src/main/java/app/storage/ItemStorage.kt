package app.storage

import app.data.sync.UpdateDeltaTokenRequest

/** Stores the delta token that a sync of a kind of favourites ended with. */
interface ItemStorage {
    fun write(request: UpdateDeltaTokenRequest)
}
