package app.transition

import io.realm.Realm
import io.realm.m1_2

/**
 * A realm write transaction under its kind; SetupTask runs kind 21, the only one that the files name, on each of the
 * previous user's realms: it empties the realm.
 */
class TransitionListener(val kind: Int) : m1_2.a_2 {
    override fun k(realm: m1_2) = (realm as Realm).deleteAll()
}
