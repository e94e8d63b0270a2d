/*
 * Exception that carries only the message it is given.
 */
package qm0

internal class d_2(msg: String) : Exception(msg)
