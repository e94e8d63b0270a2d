/*
 * Supplies the current UserCredentials, possibly null, by reading the ProfileStore on each get.
 */
package app.sync3

import app.crypto.UserCredentials
import app.session2.ProfileStore

class DataReader(val reader: ProfileStore): ItemReader {

    override fun get(): UserCredentials? =
        reader.read()

}
