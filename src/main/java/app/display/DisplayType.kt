package app.display

import kotlinx.serialization.Serializable

/** How a layout page shows one of its sections. */
@Serializable
enum class DisplayType { Marquee, LargeMarquee, List, Single, LargeSingle, PromoSingle }
