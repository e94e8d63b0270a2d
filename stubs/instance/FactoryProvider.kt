// Stand-in: instance.FactoryProvider is Koin's FactoryInstanceFactory under another name.
package instance

typealias FactoryProvider<T> = org.koin.core.instance.FactoryInstanceFactory<T>
