// Stand-in for androidx.activity.result.d_2, a shrunk helper class: n registers a Koin single
// (what Koin's Module.single does), handing on to org.koin.core.instance.SingleInstanceFactory; o
// writes a GraphQL variable's value and then the name of the variable that follows it; g joins two strings,
// k starts a StringBuilder, p runs a layout node's modifier block (Compose's Layout) and opens the
// group of the node's content; d makes the proxy (io.realm.i3_2) of a content link's new embedded root parent type.
package androidx.activity.result

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory

object d_2 {
    /** Runs [materializer] on the node that [updater] updates, then opens the content's group [key]. */
    @JvmStatic
    fun p(changed: Int, materializer: (Any?, androidx.compose.runtime.Composer, Int) -> Unit, updater: j0.v2_2, composer: j0.k_2, key: Int) {
        materializer(androidx.compose.runtime.SkippableUpdater<Any?>(updater.composer.c), composer.c, changed)
        composer.e(key)
    }

    /** The proxy of the embedded root parent type in row [key] of [clazz]'s table in [realm]. */
    @JvmStatic
    fun d(realm: io.realm.BaseRealm, clazz: Class<out io.realm.RealmModel>, key: Long, owner: io.realm.BaseRealm): io.realm.i3_2 =
        io.realm.i3_2.F(realm, realm.getTable(clazz).r(key))

    /** [a] followed by [b] (the string concatenation that a shrinker gave this name). */
    @JvmStatic
    fun g(a: String, b: String): String = a + b

    /** A StringBuilder that starts with [prefix]. */
    @JvmStatic
    fun k(prefix: String): StringBuilder = StringBuilder(prefix)

    /** Indexes [definition] in [module] as a single and returns its factory. */
    @JvmStatic
    fun <T> n(definition: BeanDefinition<T>, module: tm0.a_2): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.a(factory)
        return factory
    }

    /** Writes [value] through [adapter], then [nextName], the name of the field that follows. */
    @JvmStatic
    fun <T> o(value: T, adapter: app.graphql2.Adapter<T>, writer: app.json2.JsonWriter, customScalarAdapters: app.graphql2.CustomScalarAdapters, nextName: String) {
        adapter.toJson(writer, customScalarAdapters, value)
        writer.name(nextName)
    }
}
