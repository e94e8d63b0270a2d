/*
 * Holds a Realm and closes it when this function is invoked.
 */
package app.favourites3

import io.realm.Realm

class RealmFinisher(private val realm: Realm) : () -> Unit {
    override fun invoke() {
        realm.close()
    }
}
