/*
 * Exception that carries only the message it is given.
 */
package qm0

internal class c_2(msg: String) : Exception(msg)
