// Stand-in for ci.l_2, a shrunk name under which the app catches a failed cast: the JVM's
// ClassCastException.
package ci

typealias l_2 = ClassCastException
