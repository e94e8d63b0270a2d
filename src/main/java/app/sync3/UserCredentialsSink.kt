package app.sync3

import app.crypto.UserCredentials
import app.session2.ProfileStore

class ItemSink2(val store: ProfileStore): ItemConsumer3 {

    /**
     * Writes every credentials value to the profile store, duplicates included.
     */
    override fun accept(item: UserCredentials) {
        store.write(item)
    }

}
