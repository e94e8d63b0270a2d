// Stand-in: vm0.a_2 is Koin's Qualifier under a shrunk name.
package vm0

typealias a_2 = org.koin.core.qualifier.Qualifier
