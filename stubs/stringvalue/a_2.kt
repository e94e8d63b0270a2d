// Stand-in: stringvalue.a_2 is Koin's Qualifier under a shrunk name.
package stringvalue

typealias a_2 = org.koin.core.qualifier.Qualifier
