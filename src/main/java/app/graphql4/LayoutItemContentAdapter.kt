/*
 * Reads and writes a FragmentModels.LayoutItemContent. Reading first collects __typename, then
 * tests it against one type condition per content kind. For each match it hands the reader to that
 * kind's adapter and stores the result in the matching field. Writing mirrors this: __typename
 * comes first, then every non-null field goes through the same adapter, in the same order as the
 * reads. The whole adapter is d and f; there is no separate read or write pair here.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.AdapterContext
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.TypeConditions
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object LayoutItemContentAdapter : Adapter<FragmentModels.LayoutItemContent> {
	/**
	 * d returns only after every type condition has been tested. A content adapter that throws
	 * propagates its exception straight out of d.
	 */
	public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FragmentModels.LayoutItemContent {
		var typename: String? = null
		var albumsData: FragmentModels.AlbumsData? = null
		var artistsData: FragmentModels.ArtistsData? = null
		var chartsData: FragmentModels.Charts? = null
		var zenvoTorCategoriesData: FragmentModels.ZenvoTorCategoriesData? = null

		// Only index 0 (__typename) is handled, and the loop stops at the first other index.
		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> typename = Adapters.a.d(reader, customScalarAdapters) as String?
				else -> break
			}
		}
		// Without __typename no type condition can be tested, so the read fails here with
		// IllegalStateException rather than returning an object with every content field null.
		if (typename == null) throw IllegalStateException("__typename was not found")

		// Every fragment whose type condition matches is read again from the start of the object
		val context: AdapterContext = customScalarAdapters.b
		// The checks are independent, not an else-if chain, so every condition that matches is
		// read and more than one field can be filled. For example, with typename
		// ChartsLayoutItemContent and only the Charts condition matching, chartsData is set and
		// the other twelve content fields stay null.
		if (TypeConditions.matches(TypeConditions.typeCondition("AlbumsLayoutItemContent"), context.b(), typename, context)) {
			reader.l()
			albumsData = AlbumsContentAdapter.read(reader, customScalarAdapters)
		}
		if (TypeConditions.matches(TypeConditions.typeCondition("ArtistsLayoutItemContent"), context.b(), typename, context)) {
			reader.l()
			artistsData = ArtistsContentAdapter.read(reader, customScalarAdapters)
		}
		if (TypeConditions.matches(TypeConditions.typeCondition("ChartsLayoutItemContent"), context.b(), typename, context)) {
			reader.l()
			chartsData = ChartsAdapter.read(reader, customScalarAdapters)
		}
		if (TypeConditions.matches(TypeConditions.typeCondition("ZenvoTorCategoriesLayoutItemContent"), context.b(), typename, context)) {
			reader.l()
			zenvoTorCategoriesData = ZenvoTorCategoriesDataAdapter.read(reader, customScalarAdapters)
		}
		// From here on the results are vals chosen by if/else. A non-matching condition yields
		// null, the same as the untouched vars above.
		val liveRadiosData = if (TypeConditions.matches(TypeConditions.typeCondition("LiveRadiosLayoutItemContent"), context.b(), typename, context)) {
			reader.l()
			LiveRadiosDataAdapter.read(reader, customScalarAdapters)
		} else null
		val playlistCategories = if (TypeConditions.matches(TypeConditions.typeCondition("PlaylistCategoriesLayoutItemContent"), context.b(), typename, context)) {
			reader.l()
			PlaylistCategoriesDataAdapter.read(reader, customScalarAdapters)
		} else null
		val playlists = if (TypeConditions.matches(TypeConditions.typeCondition("PlaylistsLayoutItemContent"), context.b(), typename, context)) {
			reader.l()
			PlaylistsDataAdapter.read(reader, customScalarAdapters)
		} else null
		val mixRadios = if (TypeConditions.matches(TypeConditions.typeCondition("MixRadiosLayoutItemContent"), context.b(), typename, context)) {
			reader.l()
			MixRadiosDataAdapter.read(reader, customScalarAdapters)
		} else null
		val tracks = if (TypeConditions.matches(TypeConditions.typeCondition("TracksLayoutItemContent"), context.b(), typename, context)) {
			reader.l()
			TracksFieldAdapter.read(reader, customScalarAdapters)
		} else null
		val recommendations = if (TypeConditions.matches(TypeConditions.typeCondition("RecommendationsLayoutItemContent"), context.b(), typename, context)) {
			reader.l()
			RecommendationsAdapter.read(reader, customScalarAdapters)
		} else null
		val mixedContentLayoutItem = if (TypeConditions.matches(TypeConditions.typeCondition("MixedContentLayoutItemContent"), context.b(), typename, context)) {
			reader.l()
			MixedContentsAdapter.read(reader, customScalarAdapters)
		} else null
		val bannerContentLayoutItem = if (TypeConditions.matches(TypeConditions.typeCondition("BannerContentLayoutItemContent"), context.b(), typename, context)) {
			reader.l()
			// This adapter reads through fromJson and writes through toJson, so that pair must
			// stay matched when either side changes.
			BannersAdapter.fromJson(reader, customScalarAdapters)
		} else null
		val statisticsLayoutItemContent = if (TypeConditions.matches(TypeConditions.typeCondition("RecommendationStatisticsLayoutItemContent"), context.b(), typename, context)) {
			reader.l()
			StatisticsAdapter.read(reader, customScalarAdapters)
		} else null

		// __typename is always non-null here because of the earlier check, while any content field
		// may be null.
		return FragmentModels.LayoutItemContent(
			__typename = typename,
			albumsData = albumsData,
			artistsData = artistsData,
			chartsData = chartsData,
			zenvoTorCategoriesData = zenvoTorCategoriesData,
			liveRadiosData = liveRadiosData,
			playlistCategories = playlistCategories,
			playlists = playlists,
			mixRadios = mixRadios,
			tracks = tracks,
			recommendations = recommendations,
			mixedContentLayoutItem = mixedContentLayoutItem,
			bannerContentLayoutItem = bannerContentLayoutItem,
			statisticsLayoutItemContent = statisticsLayoutItemContent
		)
	}

	/**
	 * Writes __typename and then only the non-null content fields, each through the adapter that
	 * reads it, in the same order as d.
	 */
	public override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentModels.LayoutItemContent) {
		writer.J0(TYPENAME)
		Adapters.a.f(writer, customScalarAdapters, value.__typename)
		value.albumsData?.let { data ->
			AlbumsContentAdapter.write(writer, customScalarAdapters, data) }
		value.artistsData?.let { data ->
			ArtistsContentAdapter.write(writer, customScalarAdapters, data) }
		value.chartsData?.let { data ->
			ChartsAdapter.write(writer, customScalarAdapters, data) }
		value.zenvoTorCategoriesData?.let { data ->
			ZenvoTorCategoriesDataAdapter.write(writer, customScalarAdapters, data) }
		value.liveRadiosData?.let { data ->
			LiveRadiosDataAdapter.write(writer, customScalarAdapters, data) }
		value.playlistCategories?.let { data ->
			PlaylistCategoriesDataAdapter.write(writer, customScalarAdapters, data) }
		value.playlists?.let { data ->
			PlaylistsDataAdapter.write(writer, customScalarAdapters, data) }
		value.mixRadios?.let { data ->
			MixRadiosDataAdapter.write(writer, customScalarAdapters, data) }
		value.tracks?.let { data ->
			TracksFieldAdapter.write(writer, customScalarAdapters, data) }
		value.recommendations?.let { data ->
			RecommendationsAdapter.write(writer, customScalarAdapters, data) }
		// MixedContentsAdapter writes through writeTo, unlike the write used by most of the other
		// adapters.
		value.mixedContentLayoutItem?.let { data ->
			MixedContentsAdapter.writeTo(writer, customScalarAdapters, data) }
		value.bannerContentLayoutItem?.let { data ->
			BannersAdapter.toJson(writer, customScalarAdapters, data) }
		value.statisticsLayoutItemContent?.let { data ->
			StatisticsAdapter.write(writer, customScalarAdapters, data) }
	}

  val TYPENAME = "__typename"

  /**
   * Index 0 in d's loop refers to this single name.
   */
  val RESPONSE_NAMES = listOf(TYPENAME)
}
