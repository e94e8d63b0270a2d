/*
 * Writes each accepted UserCredentials into the ProfileStore through write, unchanged.
 */
package app.sync3

import app.crypto.UserCredentials
import app.session2.ProfileStore

class UserCredentialsSink(val store: ProfileStore): UserCredentialsConsumer {

    override fun accept(item: UserCredentials) {
        store.write(item)
    }

}
