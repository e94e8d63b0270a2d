// Stand-in: stringvalue.b_2 is Koin's StringQualifier under a shrunk name.
package stringvalue

typealias b_2 = org.koin.core.qualifier.StringQualifier
