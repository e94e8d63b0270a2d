// Stand-in: rm0.a_2 is Koin's FactoryInstanceFactory under a shrunk name.
package rm0

typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
