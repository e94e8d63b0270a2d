// Stand-in: vm0.b_2 is Koin's StringQualifier under a shrunk name.
package vm0

typealias b_2 = org.koin.core.qualifier.StringQualifier
