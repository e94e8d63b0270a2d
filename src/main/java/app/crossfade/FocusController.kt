/*
 * Callbacks through which scroll code marks a list position as focused or unfocused.
 */
package app.crossfade

interface FocusController {
  fun focusPosition(position: Int)
  fun unfocusPosition(position: Int)
}
