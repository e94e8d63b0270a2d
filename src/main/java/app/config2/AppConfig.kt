package app.config2

import app.config.AppConfigSource
import com.e247.telmore.R

/**
 * The settings that this build of the app ships with: the sizes and limits that it asks the back
 * end for, and the pages that it opens.
 */
class AppConfig : AppConfigSource {
    override fun imageSize() = 600
    override fun size() = 50
    override fun pageSize() = 50
    override fun radioTrackCount() = 50
    override fun recommendationLimit() = 20
    override fun current() = 50

    override fun countryCode() = "DK"
    override fun currentPortal() = "telmore"
    override fun carrierName() = "telmore"

    override fun helpUrl() = "http://localhost/help"
    override fun rateUsUrl() = "http://localhost/rate"
    override fun tutorialUrl() = "http://localhost/tutorial"

    override fun getPlatform() = "android"
    override fun getCredentials() = "YW5kcm9pZDp0ZWxtb3Jl"
    override fun platformName() = "Android"
    override fun brandResId() = R.string.app_name

    override fun appId() = "LOCAL"

    override fun lastPlayedPageId() = "last-played"
    override fun frontPageId() = "home"
    override fun stationsPageId() = "stations"
    override fun explorePageId() = "explore"
}
