/*
 * Calls p.b with 0 once and ignores its return value.
 */
package app.text

import k2.p

fun reset() {
    p.b(0x0L)
}
