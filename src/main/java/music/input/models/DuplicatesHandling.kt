package music.input.models

/**
 * The GraphQL enum DuplicatesHandling: what the server does with tracks that a playlist already
 * holds (the choices of app.playlist.model.DuplicateMode); rawValue is the value's name in the schema.
 */
enum class DuplicatesHandling(val rawValue: String) {
    CHECK_DUPLICATES("CHECK_DUPLICATES"),
    ALLOW_DUPLICATES("ALLOW_DUPLICATES"),
    SKIP_DUPLICATES("SKIP_DUPLICATES"),
}
