package app.di3

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory

/**
 * Registers factory definitions in a module: each lookup of the definition's type builds a new
 * instance. createObject makes a content link's new embedded container as its proxy.
 */
object ModuleRegistry {

    @JvmStatic
    fun <T> register(builder: BeanDefinition<T>, module: tm0.a_2): FactoryInstanceFactory<T> =
        bk.a_2.n(builder, module)

    @JvmStatic
    fun <T> registerFactory(definition: BeanDefinition<T>, module: tm0.a_2) = register(definition, module)

    @JvmStatic
    fun <T> declare(definition: BeanDefinition<T>, module: tm0.a_2) = register(definition, module)

    /** The proxy of the embedded content link container in row [key] of [clazz]'s table in [realm]. */
    @JvmStatic
    fun createObject(realm: io.realm.BaseRealm, clazz: Class<out io.realm.RealmModel>, key: Long, owner: io.realm.BaseRealm): io.realm.c4_2 =
        io.realm.c4_2.F(realm, realm.getTable(clazz).r(key))


    @JvmStatic
    fun <T> addFactory(definition: BeanDefinition<T>, module: tm0.a_2) = register(definition, module)
}
