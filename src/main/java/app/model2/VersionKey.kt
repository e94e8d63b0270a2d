package app.model2

/**
 * The keys of the remotely configured version numbers.
 */
enum class VersionKey {
    TOMBSTONING_VERSION_NUMBER,
}
