/*
 * Flattens an AnalyticsNavigationBreadCrumb into Mixpanel event properties whose keys, and whose
 * enum-based values, are text looked up through a StringResolver. The single apply method walks
 * the breadcrumb's fields in a fixed order. It appends one EVENT property for each field that is
 * present and turns enum fields into labels with exhaustive when tables. No state is kept between
 * calls; the resolver is the only shared dependency.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.display.DisplayType
import app.analytics.ExternalSource
import app.resources.StringResolver
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType

/**
 * Needs only the resolver, so one instance can serve every breadcrumb. Its output depends only on
 * the breadcrumb and on what the resolver returns for each resource.
 */
class BreadCrumbMapperImpl constructor(
    private val resources: StringResolver
) : BreadCrumbEventMapper {
    /**
     * Silences the long-method and complex-method checks, since the length and branch count come
     * from the flat label tables below.
     */
    @Suppress("LongMethod", "ComplexMethod")
    override fun apply(analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb): List<MixpanelEventProperty> {
        // Entries are appended in a fixed order: page name, page type, page ID, root section name,
        // rank, display type, ancestry level, root page name. Each nullable field adds at most one
        // entry and is skipped when null, but the root page name is added on every call. The list
        // therefore holds one to eight properties, all of type EVENT.
        val properties: MutableList<MixpanelEventProperty> = mutableListOf()

        // The page name is sent exactly as given, and an empty string still produces a property,
        // because only null is skipped.
        analyticsNavigationBreadCrumb.viewName?.let {
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_PageName),
                    value = it,
                    type = PropertyType.EVENT
                )
            )
        }
        // This when has no else, so every ExternalSource needs a branch. Adding a type without a
        // label here will not compile. Labels mostly share the enum name. SettingDownloadQuality,
        // however, resolves the SettingsDownloadQuality resource.
        analyticsNavigationBreadCrumb.viewType?.let {
            // Only the key and the label come from the resolver. A null viewType adds nothing,
            // rather than a property with an empty label.
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_PageType),
                    value =
                    when (it) {
                        // SEARCH, FRONTPAGE, MY_MUSIC, QUEUE, STATIONS and MAXI_PLAYER resolve the
                        // same resources as the root page name table below. Editing one of those
                        // strings therefore changes both the page type and the root page name
                        // properties.
                        ExternalSource.ALBUM -> resources.resolve(R.string.analytics_Album)
                        ExternalSource.ARTIST -> resources.resolve(R.string.analytics_Artist)
                        ExternalSource.PLAYLIST -> resources.resolve(R.string.analytics_Playlist)
                        ExternalSource.ALBUM_CHART -> resources.resolve(R.string.analytics_AlbumChart)
                        ExternalSource.TRACK_CHART -> resources.resolve(R.string.analytics_TrackChart)
                        ExternalSource.SHOW_ALL -> resources.resolve(R.string.analytics_ShowAll)
                        ExternalSource.FRONTPAGE -> resources.resolve(R.string.analytics_FrontPage)
                        ExternalSource.SEARCH -> resources.resolve(R.string.analytics_Search)
                        ExternalSource.MY_MUSIC -> resources.resolve(R.string.analytics_MyMusic)
                        ExternalSource.MY_TRACKS -> resources.resolve(R.string.analytics_MyTracks)
                        ExternalSource.MY_ALBUMS -> resources.resolve(R.string.analytics_MyAlbums)
                        ExternalSource.MY_PLAYLISTS -> resources.resolve(R.string.analytics_MyPlaylists)
                        ExternalSource.MY_ARTISTS -> resources.resolve(R.string.analytics_MyArtists)
                        ExternalSource.DOWNLOADS -> resources.resolve(R.string.analytics_Downloads)
                        ExternalSource.TRACK_RECOMMENDATION -> resources.resolve(R.string.analytics_TrackRecommendation)
                        ExternalSource.ALBUM_RECOMMENDATION -> resources.resolve(R.string.analytics_AlbumRecommendation)
                        ExternalSource.PLAYLIST_RECOMMENDATION -> resources.resolve(R.string.analytics_PlaylistRecommendation)
                        // The resource names for ARTIST_RADIO here and for TRACK_RADIO,
                        // PLAYLIST_CATEGORY, LIVE_RADIO_CATEGORY, MAXI_PLAYER, MIX_RADIO_CATEGORY
                        // and LIVE_RADIO_HISTORY below do not follow the enum name. To trace a
                        // label, search by enum constant, not by resource name.
                        ExternalSource.ARTIST_RADIO -> resources.resolve(R.string.analytics_ZenvaLix)
                        ExternalSource.TRACK_RADIO -> resources.resolve(R.string.analytics_RenbeTo)
                        ExternalSource.PLAYLIST_CATEGORY -> resources.resolve(R.string.analytics_BelroFen)
                        ExternalSource.LIVE_RADIO_CATEGORY -> resources.resolve(R.string.analytics_ZenvoTorCategory)
                        ExternalSource.MAXI_PLAYER -> resources.resolve(R.string.analytics_TalveRel)
                        ExternalSource.QUEUE -> resources.resolve(R.string.analytics_Queue)
                        // PLAYLIST_CATEGORIES is a different constant from PLAYLIST_CATEGORY above
                        // and resolves its own resource, so the two stay distinct in the tracked
                        // data.
                        ExternalSource.PLAYLIST_CATEGORIES -> resources.resolve(R.string.analytics_PlaylistCategories)
                        ExternalSource.MIX_RADIO_CATEGORY -> resources.resolve(R.string.analytics_RalriNorCategories)
                        ExternalSource.HISTORY -> resources.resolve(R.string.analytics_History)
                        ExternalSource.YOUR_MIXES -> resources.resolve(R.string.analytics_YourMixes)
                        ExternalSource.RECOMMENDATIONS -> resources.resolve(R.string.analytics_Recommendations)
                        ExternalSource.RECOMMENDATION_CATEGORY -> resources.resolve(R.string.analytics_RecommendationCategory)
                        ExternalSource.LIVE_RADIO_HISTORY -> resources.resolve(R.string.analytics_ZenvoTorHistory)
                        ExternalSource.SETTINGS -> resources.resolve(R.string.analytics_Settings)
                        ExternalSource.SETTINGS_ABOUT -> resources.resolve(R.string.analytics_SettingsAbout)
                        ExternalSource.SETTINGS_DOWNLOAD -> resources.resolve(R.string.analytics_SettingsDownload)
                        ExternalSource.SETTINGS_DOWNLOAD_QUALITY -> resources.resolve(R.string.analytics_SettingsDownloadQuality)
                        ExternalSource.SETTINGS_APPEARANCE -> resources.resolve(R.string.analytics_SettingsAppearance)
                        ExternalSource.SETTINGS_SOUND_QUALITY -> resources.resolve(R.string.analytics_SettingsSoundQuality)
                        ExternalSource.SETTINGS_BATTERY -> resources.resolve(R.string.analytics_SettingsBattery)
                        ExternalSource.SETTINGS_FEEDBACK -> resources.resolve(R.string.analytics_SettingsFeedback)
                        ExternalSource.SETTINGS_HELP -> resources.resolve(R.string.analytics_SettingsHelp)
                        ExternalSource.ALBUM_DOWNLOADS -> resources.resolve(R.string.analytics_AlbumDownloads)
                        ExternalSource.PLAYLIST_DOWNLOADS -> resources.resolve(R.string.analytics_PlaylistDownloads)
                        ExternalSource.TRACK_DOWNLOADS -> resources.resolve(R.string.analytics_TrackDownloads)
                        ExternalSource.DOWNLOAD_QUEUE -> resources.resolve(R.string.analytics_DownloadQueue)
                        ExternalSource.SETTINGS_LANGUAGE -> resources.resolve(R.string.analytics_SettingsLanguage)
                        ExternalSource.SETTINGS_PLAYER -> resources.resolve(R.string.analytics_SettingsPlayer)
                        ExternalSource.STATIONS -> resources.resolve(R.string.analytics_Stations)
                        ExternalSource.EXTERNAL_CONTROLS -> resources.resolve(R.string.analytics_ExternalControls)
                    },
                    type = PropertyType.EVENT
                )
            )
        }
        // The page ID is copied unchanged; unlike the rank below, no offset is applied.
        analyticsNavigationBreadCrumb.viewId?.let {
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_PageID),
                    value = it,
                    type = PropertyType.EVENT
                )
            )
        }
        // Root section name, rank, display type and ancestry level are each checked on their own,
        // so any mix of them may be present. For example, a rank without a name still produces a
        // rank property.
        analyticsNavigationBreadCrumb.rootSectionName?.let {
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_RootSectionName),
                    value = it,
                    type = PropertyType.EVENT
                )
            )
        }
        // The rank is shifted by one before it is sent, so a stored rank of 0 is sent as "1" and 4
        // as "5".
        analyticsNavigationBreadCrumb.rootSectionRank?.let {
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_RootSectionRank),
                    value = (it + 1).toString(),
                    type = PropertyType.EVENT
                )
            )
        }

        // This when is exhaustive over DisplayType. Grid resolves the same label as List, so
        // in the tracked data the two cannot be told apart.
        analyticsNavigationBreadCrumb.rootSectionType?.let {
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_RootSectionDisplayType),
                    value =
                    when (it){
                        // Marquee and LargeMarquee report under the Scroller and LargeScroller
                        // resources, not under resources named after the display type.
                        DisplayType.Marquee -> resources.resolve(R.string.analytics_Scroller)
                        DisplayType.LargeMarquee -> resources.resolve(R.string.analytics_LargeScroller)
                        DisplayType.List -> resources.resolve(R.string.analytics_List)
                        DisplayType.Grid -> resources.resolve(R.string.analytics_List) // Same as List
                        DisplayType.Single -> resources.resolve(R.string.analytics_Single)
                        DisplayType.LargeSingle -> resources.resolve(R.string.analytics_LargeSingle)
                        DisplayType.PromoSingle -> resources.resolve(R.string.analytics_PromoSingle)
                    },
                    type = PropertyType.EVENT
                )
            )
        }

        // The ancestry level is sent as a plain number with no offset, unlike the rank above, so a
        // level of 2 is sent as "2".
        analyticsNavigationBreadCrumb.rootSectionAncestryLevel?.let {
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_RootPageAncestryLevel),
                    value = it.toString(),
                    type = PropertyType.EVENT
                )
            )
        }

        // Several parent types collapse onto one label: the My Music sections, the front page and
        // its root, endless play with HOME, and the radio hub with STATIONS. Other labels differ
        // from the enum name: HOME gives WeldaVik, CAR gives Car, MAXI_PLAYER gives TalveRel and
        // HISTORY gives MyRecentTracks. PERSONAL and UNKNOWN (the default) send an empty name.
        analyticsNavigationBreadCrumb.rootParentName.let {
            // rootParentName is read with let rather than ?.let, so this property is added on
            // every call, even when its label is empty.
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_RootPageName),
                    value =
                    when (it) {
                        RootParentType.SEARCH -> resources.resolve(R.string.analytics_Search)
                        RootParentType.MAXI_PLAYER -> resources.resolve(R.string.analytics_TalveRel)
                        RootParentType.MY_MUSIC, RootParentType.MY_MUSIC_PLAYLIST, RootParentType.LIBRARY_TRACKS, RootParentType.FAVORITES -> resources.resolve(R.string.analytics_MyMusic)
                        RootParentType.FRONTPAGE, RootParentType.ROOT -> resources.resolve(R.string.analytics_FrontPage)
                        RootParentType.DEEPLINK -> resources.resolve(R.string.analytics_Deeplink)
                        RootParentType.HOME, RootParentType.ENDLESS_PLAY -> resources.resolve(R.string.analytics_WeldaVik)
                        RootParentType.CAR -> resources.resolve(R.string.analytics_Car)
                        RootParentType.QUEUE -> resources.resolve(R.string.analytics_Queue)
                        RootParentType.PERSONAL, RootParentType.UNKNOWN -> ""
                        // RADIO_QUEUE keeps its own label and is not merged with QUEUE.
                        RootParentType.RADIO_QUEUE -> resources.resolve(R.string.analytics_RadioQueue)
                        RootParentType.HISTORY -> resources.resolve(R.string.analytics_MyRecentTracks)
                        RootParentType.STATIONS, RootParentType.RADIO_HUB -> resources.resolve(R.string.analytics_Stations)
                        // NONE means that no root was set: a fault, reported by throwing.
                        RootParentType.NONE -> {
                            androidx.activity.q_2.k("No rootParentType set")
                            ""
                        }
                    },
                    type = PropertyType.EVENT
                )
            )
        }

        // A new list is built on each call, so no result is shared between calls.
        return properties
    }
}
