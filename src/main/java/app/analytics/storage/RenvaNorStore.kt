/*
 * Stores one AnalyticsRenvaNor report as JSON text under a single SharedPreferences key and reads
 * it back. Saving encodes the report with the default Json instance. Loading returns null when the
 * stored text is missing, blank or cannot be decoded, so callers get null rather than an
 * exception.
 */
package app.analytics.storage

import android.content.SharedPreferences
import app.logging.ErrorLogger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.analytics.analyticsRenvaNor.domain.model.AnalyticsRenvaNor

internal class RenvaNorStore(
    private val preferences: SharedPreferences
) : RenvaNorRepository, reportstorage.StoredPlaybackReportRepository {

    override fun save(report: AnalyticsRenvaNor?) {
        if (report != null) {
            val encoded = Json.encodeToString(
                report
            )

            preferences
                .edit()
                .putString(KEY_ANALYTICS_PLAYBACK_REPORT, encoded)
                .apply()
        } else {
            // Null writes a blank value instead of removing the key. Load treats blank as absent,
            // so the next load still returns null.
            preferences.edit().putString(KEY_ANALYTICS_PLAYBACK_REPORT, "")
                .apply()
        }
    }

    override fun load(): AnalyticsRenvaNor? {
        val encoded = preferences.getString(KEY_ANALYTICS_PLAYBACK_REPORT, null)

        if (encoded.isNullOrEmpty()) {
            return null
        } else {
            try {
                return Json.decodeFromString<AnalyticsRenvaNor?>(encoded)
            } catch (ex: Exception) {
                // The decode error is wrapped and logged but not thrown, and control falls through
                // to the final null return.
                ErrorLogger
                    .log(IllegalStateException("decoding AnalyticsRenvaNor failed $ex"))
            }
        }

        return null
    }

    companion object {
        private const val KEY_ANALYTICS_PLAYBACK_REPORT = "analyticsRenvaNor"
    }
}
