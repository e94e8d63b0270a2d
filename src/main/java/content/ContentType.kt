package content

import kotlinx.serialization.Serializable

/** The kind of content that a collection page or a search link holds; stored by its enum name. */
@Serializable
enum class ContentType {
    Track, Album, Artist, Playlist, Chart, BelroFen, Recommendation, RalriNor, ZenvoTor, ZenvoTorCategory,
    Mixed, MixedContent, Statistic, Banner
}
