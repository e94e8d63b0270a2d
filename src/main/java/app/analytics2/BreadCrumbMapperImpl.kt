package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.content.RootSectionType
import app.navigation.PageViewType
import app.resources.StringResolver
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType

/**
 * Turns a navigation breadcrumb into Mixpanel properties, all of type EVENT. Every key is resolved
 * from a string resource, so editing those resources renames the properties that are sent.
 */
class BreadCrumbMapperImpl constructor(
    private val resources: StringResolver
) : BreadCrumbEventMapper {
    /**
     * Each non-null breadcrumb field adds exactly one property, always in the order below, and
     * null fields are skipped. A breadcrumb with every field null therefore yields an empty list.
     * A new list is built on each call and never shared.
     */
    @Suppress("LongMethod", "ComplexMethod")
    override fun map(analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb): List<MixpanelEventProperty> {
        val properties: MutableList<MixpanelEventProperty> = mutableListOf()

        // Page name and, below, page ID and root section name are passed through without any
        // change.
        analyticsNavigationBreadCrumb.viewName?.let {
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_PageName),
                    value = it,
                    type = PropertyType.EVENT
                )
            )
        }
        // This when has no else, so every PageViewType needs a branch. Adding a type without a
        // label here will not compile. Labels mostly share the enum name. SettingDownloadQuality,
        // however, resolves the SettingsDownloadQuality resource.
        analyticsNavigationBreadCrumb.viewType?.let {
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_PageType),
                    value =
                    when (it) {
                        PageViewType.Album -> resources.resolve(R.string.analytics_Album)
                        PageViewType.Artist -> resources.resolve(R.string.analytics_Artist)
                        PageViewType.Playlist -> resources.resolve(R.string.analytics_Playlist)
                        PageViewType.AlbumChart -> resources.resolve(R.string.analytics_AlbumChart)
                        PageViewType.TrackChart -> resources.resolve(R.string.analytics_TrackChart)
                        PageViewType.ShowAll -> resources.resolve(R.string.analytics_ShowAll)
                        PageViewType.FrontPage -> resources.resolve(R.string.analytics_FrontPage)
                        PageViewType.Search -> resources.resolve(R.string.analytics_Search)
                        PageViewType.MyMusic -> resources.resolve(R.string.analytics_MyMusic)
                        PageViewType.MyTracks -> resources.resolve(R.string.analytics_MyTracks)
                        PageViewType.MyAlbums -> resources.resolve(R.string.analytics_MyAlbums)
                        PageViewType.MyPlaylists -> resources.resolve(R.string.analytics_MyPlaylists)
                        PageViewType.MyArtists -> resources.resolve(R.string.analytics_MyArtists)
                        PageViewType.Downloads -> resources.resolve(R.string.analytics_Downloads)
                        PageViewType.TrackRecommendation -> resources.resolve(R.string.analytics_TrackRecommendation)
                        PageViewType.AlbumRecommendation -> resources.resolve(R.string.analytics_AlbumRecommendation)
                        PageViewType.PlaylistRecommendation -> resources.resolve(R.string.analytics_PlaylistRecommendation)
                        PageViewType.ZenvaLix -> resources.resolve(R.string.analytics_ZenvaLix)
                        PageViewType.RenbeTo -> resources.resolve(R.string.analytics_RenbeTo)
                        PageViewType.BelroFen -> resources.resolve(R.string.analytics_BelroFen)
                        PageViewType.ZenvoTorCategory -> resources.resolve(R.string.analytics_ZenvoTorCategory)
                        PageViewType.TalveRel -> resources.resolve(R.string.analytics_TalveRel)
                        PageViewType.Queue -> resources.resolve(R.string.analytics_Queue)
                        PageViewType.PlaylistCategories -> resources.resolve(R.string.analytics_PlaylistCategories)
                        PageViewType.RalriNorCategories -> resources.resolve(R.string.analytics_RalriNorCategories)
                        PageViewType.History -> resources.resolve(R.string.analytics_History)
                        PageViewType.YourMixes -> resources.resolve(R.string.analytics_YourMixes)
                        PageViewType.Recommendations -> resources.resolve(R.string.analytics_Recommendations)
                        PageViewType.RecommendationCategory -> resources.resolve(R.string.analytics_RecommendationCategory)
                        PageViewType.ZenvoTorHistory -> resources.resolve(R.string.analytics_ZenvoTorHistory)
                        PageViewType.Settings -> resources.resolve(R.string.analytics_Settings)
                        PageViewType.SettingsAbout -> resources.resolve(R.string.analytics_SettingsAbout)
                        PageViewType.SettingsDownload -> resources.resolve(R.string.analytics_SettingsDownload)
                        PageViewType.SettingDownloadQuality -> resources.resolve(R.string.analytics_SettingsDownloadQuality)
                        PageViewType.SettingsAppearance -> resources.resolve(R.string.analytics_SettingsAppearance)
                        PageViewType.SettingsSoundQuality -> resources.resolve(R.string.analytics_SettingsSoundQuality)
                        PageViewType.SettingsBattery -> resources.resolve(R.string.analytics_SettingsBattery)
                        PageViewType.SettingsFeedback -> resources.resolve(R.string.analytics_SettingsFeedback)
                        PageViewType.SettingsHelp -> resources.resolve(R.string.analytics_SettingsHelp)
                        PageViewType.AlbumDownloads -> resources.resolve(R.string.analytics_AlbumDownloads)
                        PageViewType.PlaylistDownloads -> resources.resolve(R.string.analytics_PlaylistDownloads)
                        PageViewType.TrackDownloads -> resources.resolve(R.string.analytics_TrackDownloads)
                        PageViewType.DownloadQueue -> resources.resolve(R.string.analytics_DownloadQueue)
                        PageViewType.SettingsLanguage -> resources.resolve(R.string.analytics_SettingsLanguage)
                        PageViewType.SettingsPlayer -> resources.resolve(R.string.analytics_SettingsPlayer)
                        PageViewType.Stations -> resources.resolve(R.string.analytics_Stations)
                        PageViewType.ExternalControls -> resources.resolve(R.string.analytics_ExternalControls)
                    },
                    type = PropertyType.EVENT
                )
            )
        }
        analyticsNavigationBreadCrumb.viewId?.let {
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_PageID),
                    value = it,
                    type = PropertyType.EVENT
                )
            )
        }
        analyticsNavigationBreadCrumb.rootSectionName?.let {
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_RootSectionName),
                    value = it,
                    type = PropertyType.EVENT
                )
            )
        }
        // Rank is shifted by one before it is sent, so a rank of 0 goes out as "1" and 4 as "5".
        // The ancestry level below is sent without this shift.
        analyticsNavigationBreadCrumb.rootSectionRank?.let {
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_RootSectionRank),
                    value = (it + 1).toString(),
                    type = PropertyType.EVENT
                )
            )
        }

        // This when is exhaustive over RootSectionType. Grid resolves the same label as List, so
        // in the tracked data the two cannot be told apart.
        analyticsNavigationBreadCrumb.rootSectionType?.let {
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_RootSectionDisplayType),
                    value =
                    when (it){
                        RootSectionType.Scroller -> resources.resolve(R.string.analytics_Scroller)
                        RootSectionType.LargeScroller -> resources.resolve(R.string.analytics_LargeScroller)
                        RootSectionType.List -> resources.resolve(R.string.analytics_List)
                        RootSectionType.Grid -> resources.resolve(R.string.analytics_List) // Same as List
                        RootSectionType.Single -> resources.resolve(R.string.analytics_Single)
                        RootSectionType.LargeSingle -> resources.resolve(R.string.analytics_LargeSingle)
                        RootSectionType.PromoSingle -> resources.resolve(R.string.analytics_PromoSingle)
                    },
                    type = PropertyType.EVENT
                )
            )
        }

        // Sent as a plain toString() with no offset, unlike the section rank above.
        analyticsNavigationBreadCrumb.rootSectionAncestryLevel?.let {
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_RootPageAncestryLevel),
                    value = it.toString(),
                    type = PropertyType.EVENT
                )
            )
        }

        // Several parent types collapse onto one label: MyMusic with MyMusicPage, and FrontPage
        // with FrontPageTabbed. Other labels differ from the enum name: Home gives WeldaVik,
        // Auto gives Car, Player gives Queue, SearchPage gives Search and RecentRadioStations
        // gives RadioQueue.
        analyticsNavigationBreadCrumb.rootParentType?.let {
            properties.add(
                MixpanelEventProperty(
                    key = resources.resolve(R.string.analytics_RootPageName),
                    value =
                    when (it) {
                        RootParentType.SearchPage -> resources.resolve(R.string.analytics_Search)
                        RootParentType.TalveRel -> resources.resolve(R.string.analytics_TalveRel)
                        RootParentType.MyMusic, RootParentType.MyMusicPage -> resources.resolve(R.string.analytics_MyMusic)
                        RootParentType.FrontPage, RootParentType.FrontPageTabbed -> resources.resolve(R.string.analytics_FrontPage)
                        RootParentType.DeepLink -> resources.resolve(R.string.analytics_Deeplink)
                        RootParentType.Home -> resources.resolve(R.string.analytics_WeldaVik)
                        RootParentType.Auto -> resources.resolve(R.string.analytics_Car)
                        RootParentType.Player -> resources.resolve(R.string.analytics_Queue)
                        RootParentType.VoiceSearch -> resources.resolve(R.string.analytics_VoiceSearch)
                        RootParentType.RecentRadioStations -> resources.resolve(R.string.analytics_RadioQueue)
                        RootParentType.RecentTracks -> resources.resolve(R.string.analytics_MyRecentTracks)
                        RootParentType.Stations -> resources.resolve(R.string.analytics_Stations)
                        // Category still adds the RootPageName property, but its value is an empty
                        // string rather than a resolved label.
                        RootParentType.Category -> {
                            androidx.activity.q_2.k("No rootParentType set")
                            ""
                        }
                        RootParentType.Wear -> resources.resolve(R.string.analytics_Wear)
                    },
                    type = PropertyType.EVENT
                )
            )
        }

        return properties
    }
}
