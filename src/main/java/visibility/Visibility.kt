package visibility

/**
 * Whether a view is shown.
 */
enum class Visibility {
    VISIBLE,
    GONE,
}
