/*
 * Exception that carries only the message it is given.
 */
package qm0

internal class a_2(msg: String) : Exception(msg)
