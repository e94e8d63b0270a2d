/*
 * Returns true when any one of f_3, d or c on the style is non-null.
 */
package app.text

import y1.t_2

fun hasSpanStyle(
    style: t_2
): Boolean {
    return style.f_3 != null ||
        style.d != null ||
        style.c != null
}
