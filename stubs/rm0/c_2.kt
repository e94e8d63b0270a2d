// Stand-in: rm0.c_2 is Koin's InstanceFactory under a shrunk name.
package rm0

typealias c_2<T> = org.koin.core.instance.InstanceFactory<T>
