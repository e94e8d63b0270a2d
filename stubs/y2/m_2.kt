// Stands in for androidx.core's NotificationCompat.BigTextStyle under the name that a shrinker gave it.
package y2

typealias m_2 = androidx.core.app.NotificationCompat.BigTextStyle
