/*
 * Exception whose fixed message says a Koin application was already started.
 */
package qm0

internal class b_2 : Exception("A Koin Application has already been started")
