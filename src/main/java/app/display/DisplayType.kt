package app.display

import kotlinx.serialization.Serializable

/** How a layout page shows one of its sections. */
@Serializable
enum class DisplayType { Marquee, LargeMarquee, List, Grid, Single, LargeSingle, PromoSingle }
