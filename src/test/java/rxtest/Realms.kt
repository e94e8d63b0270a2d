package rxtest

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/** The rows of [clazz]'s table in the realm that the Koin configuration named [configuration] opens (what the mediator's proxies wrote). */
fun storedRows(configuration: String, clazz: Class<out RealmModel>): Long {
    val realm = Realm.getInstance(GlobalContext.get().get<RealmConfiguration>(named(configuration)))
    return realm.getTable(clazz).size().also { realm.close() }
}
