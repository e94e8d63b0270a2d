package transactions

import io.realm.RealmModel
import io.realm.m1_2

/** A write transaction that inserts or updates [item] (kind 19: a playback session). */
class RealmWrites(private val kind: Int, private val item: RealmModel) : m1_2.a_2 {
    override fun k(realm: m1_2) = realm.insertOrUpdate(item)
}
