/*
 * Plain text values for a maintenance banner, its link and its popup.
 */
package app.model2

data class MaintenanceBannerValues(
    val bannerTitle: String,
    val linkTitle: String,
    val link: String,
    val popupTitle: String,
    val popupText: String
)
