package app.config

/**
 * The app's fixed settings: sizes and limits that the queries ask for, the country, the links that
 * the app opens, the platform that it reports and the pages that Android Auto shows.
 */
interface AppConfigSource {
    fun imageSize(): Int
    fun getImageSizeConfig(): Int = imageSize()
    fun size(): Int
    fun pageSize(): Int
    /** How many of each home page item's previews load with the page. */
    fun homeContentPrefetch(): Int = pageSize()
    fun radioTrackCount(): Int
    fun recommendationLimit(): Int

    /** How many items a voice search plays. */
    fun current(): Int

    fun countryCode(): String
    fun getUserCountry(): String = countryCode()
    fun currentPortal(): String
    fun carrierName(): String

    fun helpUrl(): String
    fun rateUsUrl(): String
    fun tutorialUrl(): String

    fun getPlatform(): String
    fun getCredentials(): String

    /** The OAuth client's id and secret: the two halves of the basic credentials ("id:secret"). */
    fun clientId(): String = String(java.util.Base64.getDecoder().decode(getCredentials())).substringBefore(':')
    fun clientSecret(): String = String(java.util.Base64.getDecoder().decode(getCredentials())).substringAfter(':')
    fun platformName(): String
    fun brandResId(): Int

    /** The receiver application of Chromecast. */
    fun appId(): String

    /** The receiver application under the name that the cast route list asks for. */
    fun castAppId(): String = appId()

    fun lastPlayedPageId(): String
    /** The layout page that the home tab shows. */
    fun frontPageId(): String
    fun stationsPageId(): String
    fun explorePageId(): String

    /** Loads what the settings need before they are read; these are all known at once. */
    fun ensureLoaded() {}
}
