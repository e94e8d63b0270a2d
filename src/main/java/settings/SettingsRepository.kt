package settings

/**
 * The playback settings that the live radio's stream switch (app/radio3's RadioStreamProvider) keeps: whether the
 * stream's resources are on.
 */
interface SettingsRepository {
    var isStreamResourcesEnabled: Boolean
}
