package app.keyboard.state

/**
 * Whether the keyboard (or a bottom sheet) is shown.
 */
enum class SheetState {
    OPEN,
    CLOSED,
}
