/*
 * Builds GraphQL queries and mutations for the user's playlists and turns each one into an Rx
 * Single that runs through the injected HttpClient. Every method follows the same path: it wraps
 * the operation in a ContentSourceCallable with apiClient, passes that to Operation.create, and
 * maps the response with a dedicated mapper. Several of those mappers receive this instance.
 * Nullable arguments become Optional.Absent when null and Optional.Present otherwise. Two helpers
 * at the end convert a playlist fragment into a preview and raise TrackIdsException for a
 * duplicate-track error before the general error check runs.
 */
package app.playlist.data2

import app.graphql2.Optional
import app.graphql2.QueryResponse
import app.graphql.checkErrors
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.graphql2.Operation
import app.graphql3.AddAlbumToPlaylistMutation
import app.graphql3.AddPlaylistToPlaylistMutation
import app.graphql3.AddRecommendationToPlaylistMutation
import app.graphql3.AddTrackChartToPlaylistMutation
import app.graphql3.AddTracksToPlaylistMutation
import app.graphql3.CombinedPlaylistsPaginationQuery
import app.graphql3.CreatePlaylistMutation
import app.graphql3.DeletePlaylistMutation
import app.graphql3.CombinedPlaylistQuery as FetchPlaylistQuery
import app.graphql3.IsCombinedPlaylistQuery
import app.graphql3.ModifyTracksInPlaylistMutation
import app.graphql3.UpdatePlaylistMutation
import app.graphql4.PlaylistPreviewFragment
import app.playlist.model.DuplicateMode
import app.playlist.model.DuplicatesBehaviourConverter
import app.playlist.model.OwnedFilter
import app.playlist.ops.AddPlaylistToPlaylistResponse
import app.playlist.ops.PlaylistTrackModification
import app.playlist.ops.PlaylistVisibility
import app.playlist.ops.TrackIdsException
import app.preview.mapper.PlaylistPreviewMapper
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.input.models.CreatePlaylistInput
import music.input.models.ModifyPlaylistTrackInput
import app.graphql.type.CombinedPlaylistsSorting as PlaylistSortCriterion
import music.input.models.PositionType
import music.input.models.UpdatePlaylistInput
import music.input.models.Visibility
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

class PlaylistRemoteDataSource(private val apiClient: HttpClient) : PlaylistApi {
    override fun fetchPlaylist(id: String): Single<ContentPreview.MyPlaylist> {
        // Maps with this package's PlaylistPreviewMapper object, not the imported
        // app.preview.mapper one, which is used only by mapPlaylistFragment.
        return Operation.create(ContentSourceCallable(apiClient, FetchPlaylistQuery(id)))
            .map<ContentPreview.MyPlaylist>(app.playlist.data2.PlaylistPreviewMapper)
    }

    /**
     * Sends AddTrackChartToPlaylistMutation built from id, chartId and the converted duplicates
     * mode. AddTrackChartMapper receives this instance and yields a Playlist preview.
     */
    override fun createPlaylistFromChart(
        id: String,
        chartId: String,
        duplicatesBehaviour: DuplicateMode
    ): Single<ContentPreview.Playlist> {
        return Operation.create(
            ContentSourceCallable(
                apiClient,
                AddTrackChartToPlaylistMutation(
                    id,
                    chartId,
                    duplicatesHandling = DuplicatesBehaviourConverter.toDuplicatesHandling(duplicatesBehaviour)
                )
            )
        )
            .map<ContentPreview.Playlist>(AddTrackChartMapper(this))
    }

    override fun removePlaylistFromLibrary(playlistId: String): Single<Boolean> {
        // DeletePlaylistMapper turns the mutation response into a Boolean.
        return Operation.create(ContentSourceCallable(apiClient, DeletePlaylistMutation(playlistId)))
            .map<Boolean>(DeletePlaylistMapper)
    }

    /**
     * The mutation takes playlistId before trackIds, which is the reverse of this method's
     * parameter order. The duplicate mode is converted the same way as in the other add methods.
     */
    override fun addTracksToPlaylist(
        trackIds: List<String>,
        playlistId: String,
        duplicatesBehaviour: DuplicateMode
    ): Single<AddPlaylistToPlaylistResponse> {
        return Operation.create(
            ContentSourceCallable(
                apiClient,
                AddTracksToPlaylistMutation(
                    playlistId,
                    trackIds,
                    DuplicatesBehaviourConverter.toDuplicatesHandling(duplicatesBehaviour)
                )
            )
        )
            .map<AddPlaylistToPlaylistResponse>(AddTracksMapper(this))
    }

    /**
     * Only the title is set in the input, taken from name. CreatePlaylistMapper maps the result
     * without this instance.
     */
    override fun createPlaylist(name: String): Single<ContentPreview.MyPlaylist> {
        return Operation.create(
            ContentSourceCallable(
                apiClient,
                CreatePlaylistMutation(CreatePlaylistInput(title = name))
            )
        )
            .map<ContentPreview.MyPlaylist>(CreatePlaylistMapper)
    }

    /**
     * Sends AddAlbumToPlaylistMutation with playlistId first and id second. AddAlbumMapper
     * receives this instance.
     */
    override fun addTrackToPlaylist(
        id: String,
        playlistId: String,
        duplicatesBehaviour: DuplicateMode
    ): Single<AddPlaylistToPlaylistResponse> {
        return Operation.create(
            ContentSourceCallable(
                apiClient,
                AddAlbumToPlaylistMutation(
                    playlistId,
                    id,
                    DuplicatesBehaviourConverter.toDuplicatesHandling(duplicatesBehaviour)
                )
            )
        )
            .map<AddPlaylistToPlaylistResponse>(AddAlbumMapper(this))
    }

    /**
     * Sends AddRecommendationToPlaylistMutation with playlistId first and id second. The result is
     * mapped by AddTrackRecommendationMapper.
     */
    override fun addEpisodeToPlaylist(
        id: String,
        playlistId: String,
        duplicatesBehaviour: DuplicateMode
    ): Single<AddPlaylistToPlaylistResponse> {
        return Operation.create(
            ContentSourceCallable(
                apiClient,
                AddRecommendationToPlaylistMutation(
                    playlistId,
                    id,
                    DuplicatesBehaviourConverter.toDuplicatesHandling(duplicatesBehaviour)
                )
            )
        )
            .map<AddPlaylistToPlaylistResponse>(AddTrackRecommendationMapper(this))
    }

    /**
     * description fills the input's title field. A null description or visibility leaves that
     * field as Optional.Absent. For example, description "Road trip" with a null visibility gives
     * title Present("Road trip") and visibility Absent.
     */
    override fun updatePlaylist(
        id: String,
        description: String?,
        visibility: PlaylistVisibility?
    ): Single<ContentPreview.MyPlaylist> {
        // Visibility constants are matched by ordinal: 0 is public, 1 is private.
        val gqlVisibility = if (visibility != null) {
            // Any ordinal beyond the first two throws NoWhenBranchMatchedException synchronously,
            // before any request is built.
            when (visibility.ordinal) {
                0 -> Visibility.PUBLIC
                1 -> Visibility.PRIVATE
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            null
        }
        return Operation.create(
            ContentSourceCallable(
                apiClient,
                UpdatePlaylistMutation(
                    id,
                    UpdatePlaylistInput(
                        title = if (description == null) Optional.Absent else Optional.Present(
                            description
                        ),
                        visibility = if (gqlVisibility == null) Optional.Absent else Optional.Present<Visibility>(
                            gqlVisibility
                        )
                    )
                )
            )
        )
            .map<ContentPreview.MyPlaylist>(ModifyPlaylistMapper(this))
    }

    /**
     * Sends AddPlaylistToPlaylistMutation with playlistId first and id second. PlaylistCopyMapper
     * receives this instance.
     */
    override fun copyItemToPlaylist(
        id: String,
        playlistId: String,
        duplicatesBehaviour: DuplicateMode
    ): Single<AddPlaylistToPlaylistResponse> {
        return Operation.create(
            ContentSourceCallable(
                apiClient,
                AddPlaylistToPlaylistMutation(
                    playlistId,
                    id,
                    DuplicatesBehaviourConverter.toDuplicatesHandling(duplicatesBehaviour)
                )
            )
        )
            .map<AddPlaylistToPlaylistResponse>(PlaylistCopyMapper(this))
    }

    /**
     * Converts each modification, in order, into a ModifyPlaylistTrackInput and sends them all in
     * one ModifyTracksInPlaylistMutation. An empty list sends an empty list.
     */
    override fun updatePlaylistTracks(
        id: String,
        modifications: List<PlaylistTrackModification>
    ): Single<ContentPreview.Playlist> {
        // Presized because exactly one input is added per modification.
        val arrayList = ArrayList<ModifyPlaylistTrackInput>(modifications.size)
        // An unknown operation ordinal throws partway through the loop, so the call fails before a
        // Single exists and nothing is sent for the batch.
        for (playlistTrackModification in modifications) {
            // Operation constants are matched by ordinal: 0 removes, 1 moves.
            val positionType = when (playlistTrackModification.operation.ordinal) {
                0 -> PositionType.REMOVE
                1 -> PositionType.MOVE
                else -> throw NoWhenBranchMatchedException()
            }
            // Null indexes become Absent, while a null id throws NullPointerException. For
            // example, a move of "t1" from index 3 to 0 gives Present(3), Present(0),
            // Present("t1"), MOVE; a removal with a null toIndex gets Absent in the second field.
            arrayList.add(
                ModifyPlaylistTrackInput(
                    if (playlistTrackModification.fromIndex == null) Optional.Absent else Optional.Present(
                        playlistTrackModification.fromIndex
                    ),
                    if (playlistTrackModification.toIndex == null) Optional.Absent else Optional.Present(
                        playlistTrackModification.toIndex
                    ),
                    Optional.Present(playlistTrackModification.id!!),
                    positionType
                )
            )
        }
        // ModifyTracksMapper receives this instance and yields a Playlist preview.
        return Operation.create(
            ContentSourceCallable(
                apiClient,
                ModifyTracksInPlaylistMutation(id, arrayList)
            )
        )
            .map<ContentPreview.Playlist>(ModifyTracksMapper(this))
    }


    override fun deletePlaylist(playlistId: String): Single<Boolean> {
        // Issues IsCombinedPlaylistQuery for playlistId and maps the response to a Boolean with
        // ResponseSuccessMapper.
        return Operation.create(ContentSourceCallable(apiClient, IsCombinedPlaylistQuery(playlistId)))
            .map<Boolean>(ResponseSuccessMapper)
    }

    /**
     * Requests one page of the user's playlists. page is sent as the criterion filter, nextToken
     * as the after cursor, and isOwned as an optional owner flag.
     */
    override fun getMyPlaylists(
        page: String?,
        sorting: SettingsConstant.MyPlaylistSortingOption.Mode,
        nextToken: String?, // Aктуальный nextToken для пагинации
        isOwned: OwnedFilter
    ): Single<ContentCollectionPage> {

        // ANY maps to null, so the owner flag stays Absent. YES and NO become Present(true) and
        // Present(false).
        val isOwnedValue = when (isOwned) {
            OwnedFilter.YES -> true
            OwnedFilter.NO -> false
            OwnedFilter.ANY -> null
        }

        // The page size is fixed at 50 through the first argument, and callers cannot change it.
        val limitOption = Optional.Present(50)
        val filterOption =
            if (page == null) Optional.Absent else Optional.Present(page)


        // Covers all three sorting modes; for example, LAST_UPDATED orders by MODIFIED_DATE.
        // Because this when is an expression, a new mode must be mapped here before the code
        // compiles.
        val sortCriterion: PlaylistSortCriterion = when (sorting) {
            SettingsConstant.MyPlaylistSortingOption.Mode.LAST_ADDED -> PlaylistSortCriterion.CREATED_DATE
            SettingsConstant.MyPlaylistSortingOption.Mode.TITLE -> PlaylistSortCriterion.TITLE
            SettingsConstant.MyPlaylistSortingOption.Mode.LAST_UPDATED -> PlaylistSortCriterion.MODIFIED_DATE
        }


        // A null nextToken leaves the after cursor Absent.
        val nextTokenOption =
            if (nextToken == null) Optional.Absent else Optional.Present(nextToken)

        val isOwner =
            if (isOwnedValue == null) Optional.Absent else Optional.Present(isOwnedValue)

        val query = CombinedPlaylistsPaginationQuery(
            first = limitOption,
            criterion = filterOption,
            orderBy = sortCriterion,
            after = nextTokenOption,
            isOwned = isOwner
        )

        // An error from the request or from PlaylistPageMapper is handed to ErrorMapper, and the
        // Single it returns for that throwable replaces the failed one.
        return SingleResumeNext(
            Operation.create(ContentSourceCallable(apiClient, query))
                .map<ContentCollectionPage>(PlaylistPageMapper),
            ErrorMapper
        )
    }

        /**
         * Maps with MY_MUSIC as the root parent and null as the third argument. A null result
         * becomes an IllegalStateException that names the fragment.
         */
        internal fun mapPlaylistFragment(playlistFragment: PlaylistPreviewFragment): ContentPreview.Playlist {
            return PlaylistPreviewMapper.toPlaylistPreview(
                playlistFragment,
                RootParentType.MY_MUSIC,
                null
            )
                ?: throw IllegalStateException("Can't map playlist fragment $playlistFragment")
        }

        // Only the first error is inspected for a track duplication code.
        internal fun checkForDuplicateTracks(queryResponse: QueryResponse<*>) {
            val collection = queryResponse.errors
            if (collection != null && !collection.isEmpty()) {
                // The code and ids are read from the first error's extensions map. A missing
                // extensions map skips straight to checkErrors.
                val extensions = collection.iterator().next().extensions
                if (extensions != null) {
                    // duplicatedTrackIds falls back to an empty list when it is missing or not a
                    // List. The unchecked cast does not verify the element types.
                    if ("TRACKS_DUPLICATION" == extensions["code"]) {
                        @Suppress("UNCHECKED_CAST")
                        throw TrackIdsException(
                            extensions["duplicatedTrackIds"] as? List<String> ?: emptyList()
                        )
                    }
                }
            }
            // Reached only when no duplication code was found, so a duplication error always
            // surfaces as TrackIdsException rather than through checkErrors.
            checkErrors(queryResponse)
        }
}
