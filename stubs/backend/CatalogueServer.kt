// Stand-in for the app's GraphQL back end, which can't be had: a small working server on this
// machine. It runs the schema stubs/backend/schema.graphqls with graphql-java and answers from the
// catalogue that it ships as data (stubs/backend/catalogue.json). The app reaches it through the
// setting graphql_server_url (or the system property telmore.server.url); its /generate_204 answers the app's
// connectivity check where the property telmore.connectivity.url points it there.
package backend

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.writeAny
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.ErrorType
import graphql.GraphQLError
import graphql.execution.DataFetcherResult
import graphql.schema.DataFetcher
import graphql.schema.DataFetcherFactory
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLList
import graphql.schema.GraphQLNonNull
import graphql.schema.GraphQLObjectType
import graphql.schema.GraphQLType
import graphql.schema.GraphQLTypeUtil
import graphql.schema.GraphQLScalarType
import graphql.schema.Coercing
import graphql.schema.TypeResolver
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import okio.Buffer
import java.net.InetSocketAddress

/**
 * Answers GraphQL requests (POST {query, operationName, variables}) at /graphql on localhost, and
 * stands in for the sign-in service's token endpoint at /oauth/token. A request that carries a
 * bearer token which the endpoint did not issue, or which has expired, is answered with an
 * UNAUTHENTICATED error; one without a token gets the catalogue.
 *
 * The catalogue holds collections of items (artists, albums, tracks, ...) with an id each, and a
 * root object for each root field of the schema. A field is read from the item by its name; a
 * value that is an id stands for the item with that id; a field of a ...Connection type gives a
 * page (first, after) of its list; a field with an id argument picks the item with that id from
 * the collection named after the field (artist -> artists); search(criterion) gives the items whose
 * title holds the criterion.
 */
class CatalogueServer(port: Int = 4000) {
  private val catalogue: Map<String, Any?> = readJson(resource("catalogue.json"))
  private val items: MutableMap<String, Map<String, Any?>> = catalogue.values
    .filterIsInstance<List<*>>()
    .flatMap { it.filterIsInstance<Map<String, Any?>>() }
    .associateByTo(java.util.concurrent.ConcurrentHashMap()) { it["id"].toString() }
  private val graphQL: GraphQL = GraphQL.newGraphQL(schema()).build()
  private val server: HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0)

  /** The headers of the last request that reached the server. */
  @Volatile var lastHeaders: Map<String, String> = emptyMap()

  /** The playback reports that reportPlayback received, in order. */
  val playbackReports: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

  /** The lyrics displays that lyrics.reportLyricsDisplay received, in order. */
  val lyricsReports: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

  /** The live radio heartbeats that liveRadios.reportHeartbeat received, in order. */
  val heartbeats: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

  /** The notification feed states that notifications.markAsSeen marked seen. */
  val seenNotificationsStates: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

  /** The feedbacks that feedbacks.send received, in order. */
  val feedbacks: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

  /** The port that the server listens on. */
  val port: Int get() = server.address.port

  init {
    server.createContext("/oauth/token") { exchange ->
      val form = exchange.requestBody.readBytes().decodeToString().split("&").filter { "=" in it }.associate {
        java.net.URLDecoder.decode(it.substringBefore("="), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8")
      }
      val (status, body) = token(form)
      val bytes = body.encodeToByteArray()
      exchange.responseHeaders.add("Content-Type", "application/json")
      exchange.sendResponseHeaders(status, bytes.size.toLong())
      exchange.responseBody.use { it.write(bytes) }
    }
    // A track's streams at the addresses that the playback query gives: the full one an HLS playlist of one segment,
    // which, like the sample, is a small file of the track's own; a track that the catalogue doesn't hold has none.
    server.createContext("/stream/") { exchange ->
      val path = exchange.requestURI.path
      val track = items[path.removePrefix("/stream/").substringBefore('/')]?.takeIf { it["__typename"] == "Track" }
      val bytes = when {
        track == null -> null
        path.endsWith(".m3u8") -> "#EXTM3U\n#EXT-X-TARGETDURATION:${track["duration"]}\n#EXTINF:${track["duration"]},\nsegment-0.ts\n#EXT-X-ENDLIST\n"
        else -> "$path\n".repeat(64)
      }?.encodeToByteArray()
      if (bytes == null) exchange.sendResponseHeaders(404, -1) else exchange.sendResponseHeaders(200, bytes.size.toLong())
      exchange.responseBody.use { if (bytes != null) it.write(bytes) }
    }
    // The covers that the catalogue names (https://localhost/covers/..., given at this server's address while [coversServed]):
    // each one plain placeholder image (cover.png beside the catalogue).
    server.createContext("/covers/") { exchange ->
      val bytes = CatalogueServer::class.java.getResource("cover.png")!!.readBytes()
      exchange.responseHeaders.add("Content-Type", "image/png")
      exchange.sendResponseHeaders(200, bytes.size.toLong())
      exchange.responseBody.use { it.write(bytes) }
    }
    server.createContext("/generate_204") { exchange ->
      exchange.sendResponseHeaders(204, -1)
      exchange.close()
    }
    server.createContext("/graphql") { exchange ->
      lastHeaders = exchange.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() }
      val request = readJson(exchange.requestBody.readBytes().decodeToString())
      val bearer = lastHeaders["authorization"]?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
      val answer = if (bearer != null && (accessTokens[bearer] ?: 0L) < System.currentTimeMillis()) {
        // An access token that this server did not issue, or that has expired.
        """{"errors":[{"message":"Unauthenticated","extensions":{"code":"UNAUTHENTICATED"}}]}"""
      } else execute(
        request["query"] as String,
        request["operationName"] as String?,
        (request["variables"] as Map<String, Any?>?).orEmpty(),
        bearer?.let { tokenProfiles[it] },
      )
      val bytes = answer.encodeToByteArray()
      exchange.responseHeaders.add("Content-Type", "application/json")
      exchange.sendResponseHeaders(200, bytes.size.toLong())
      exchange.responseBody.use { it.write(bytes) }
    }
  }

  /**
   * Whether the catalogue's covers are given at this server's address, where /covers/ answers each with the placeholder
   * image, as the back end's image server serves them. A test that sets it off keeps the catalogue's addresses, which
   * nothing serves, and the pages' lists lay out without covers (a loaded cover makes the rows of the pages' plain layouts,
   * whose cover views wrap their content, taller).
   */
  @Volatile var coversServed: Boolean = true

  /** How long an access token that the token endpoint issues stays valid. */
  @Volatile var tokenLifetimeMillis: Long = 3_600_000L

  /** The permissions that a sign-in grants: none (an account that has not paid) unless a test sets them. */
  @Volatile var grantedPermissions: List<String> = emptyList()

  /** Issued access tokens with the time they expire, and the refresh tokens that are still valid. */
  private val accessTokens = java.util.concurrent.ConcurrentHashMap<String, Long>()
  private val refreshTokens = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()
  private val issued = java.util.concurrent.atomic.AtomicInteger()
  /** The profile that each issued access and refresh token belongs to. */
  private val tokenProfiles = java.util.concurrent.ConcurrentHashMap<String, String>()

  /**
   * The OAuth token endpoint: grant_type authorization_code (any code) or refresh_token. A sign-in's tokens belong to the
   * profile that the catalogue marks current; a refresh's to the profile that it names (profile_id), else to its refresh
   * token's profile.
   */
  private fun token(form: Map<String, String>): Pair<Int, String> {
    val granted = when (form["grant_type"]) {
      "authorization_code" -> !form["code"].isNullOrEmpty()
      "refresh_token" -> refreshTokens.remove(form["refresh_token"])
      else -> false
    }
    if (!granted) return 400 to """{"error":"invalid_grant"}"""
    val profile = form["profile_id"] ?: form["refresh_token"]?.let { tokenProfiles[it] }
      ?: synchronized(profiles) { profiles.firstOrNull { it["current"] == true }?.get("id")?.toString() }
    val n = issued.incrementAndGet()
    accessTokens["access-$n"] = System.currentTimeMillis() + tokenLifetimeMillis
    refreshTokens += "refresh-$n"
    if (profile != null) listOf("access-$n", "refresh-$n").forEach { tokenProfiles[it] = profile }
    val permissions = grantedPermissions.joinToString(",") { "\"$it\"" }
    return 200 to """{"access_token":"access-$n","refresh_token":"refresh-$n","token_type":"Bearer","expires_in":${tokenLifetimeMillis / 1000},"permissions":[$permissions]}"""
  }

  fun start(): CatalogueServer = apply { server.start() }

  fun stop() = server.stop(0)

  /** Runs one operation, for the user on [profile] where one is given, and gives its answer as JSON ({data, errors}). */
  @OptIn(ApolloInternal::class)
  fun execute(query: String, operationName: String?, variables: Map<String, Any?>, profile: String? = null): String {
    val input = ExecutionInput.newExecutionInput(query).operationName(operationName).variables(variables)
      .apply { if (profile != null) graphQLContext(mapOf("profile" to profile)) }.build()
    val result = graphQL.execute(input).toSpecification()
    return buildJsonString { writeAny(result) }
  }

  private fun schema() = SchemaGenerator().makeExecutableSchema(
    SchemaParser().parse(resource("schema.graphqls")),
    RuntimeWiring.newRuntimeWiring()
      .codeRegistry(
        graphql.schema.GraphQLCodeRegistry.newCodeRegistry()
          .defaultDataFetcher(DataFetcherFactory { env -> CatalogueFetcher(env.fieldDefinition.name) })
          .build()
      )
      .wiringFactory(object : graphql.schema.idl.WiringFactory {
        override fun providesTypeResolver(environment: graphql.schema.idl.InterfaceWiringEnvironment) = true
        override fun getTypeResolver(environment: graphql.schema.idl.InterfaceWiringEnvironment) = typeResolver
        override fun providesTypeResolver(environment: graphql.schema.idl.UnionWiringEnvironment) = true
        override fun getTypeResolver(environment: graphql.schema.idl.UnionWiringEnvironment) = typeResolver
        override fun providesScalar(environment: graphql.schema.idl.ScalarWiringEnvironment) =
          environment.scalarTypeDefinition.name !in setOf("Int", "Float", "String", "Boolean", "ID")
        override fun getScalar(environment: graphql.schema.idl.ScalarWiringEnvironment): GraphQLScalarType =
          GraphQLScalarType.newScalar().name(environment.scalarTypeDefinition.name).coercing(PassThrough).build()
      })
      .build(),
  )

  /** An item's type is its __typename. */
  private val typeResolver: TypeResolver get() = TypeResolver { env ->
    env.schema.getObjectType((env.getObject<Any>() as Map<*, *>)["__typename"] as String)
  }

  /** The ids that the user has made favourites, by kind (Album, Track, Artist, Playlist). */
  private val favourites = mutableMapOf<String, MutableSet<String>>()
  /** When each favourite was made one, and the favourite albums, tracks or artists added or removed, in order, by kind (a delta token is a position in it). */
  private val favouritedAt = mutableMapOf<String, String>()
  private val changes = mutableMapOf<String, MutableList<String>>()

  /** The favourite albums, tracks or artists with those ids, each with the time it was made a favourite. */
  private fun favouriteItems(ids: List<String>) = ids.map { items.getValue(it) + ("favoritedAt" to favouritedAt[it]) }

  /** The ids of the user's own playlists that playlists.delete removed. */
  private val deletedPlaylists = mutableSetOf<String>()

  /** The most favourites of a kind that the account may hold; none by default. */
  @Volatile var favouritesLimit: Int = Int.MAX_VALUE

  /**
   * favorites.addX(id) and removeX(id): ok when the list changed; an unknown id is an error, and so is an add
   * past [favouritesLimit] (code FAVORITES_LIMIT_EXCEEDED).
   */
  private fun changeFavourite(field: String, id: String, env: DataFetchingEnvironment): Any? {
    val kind = field.removePrefix("add").removePrefix("remove")
    val item = items[id]
    if (item == null || item["__typename"] != kind) {
      val error = object : GraphQLError {
        override fun getMessage() = "No ${kind.lowercase()} with id $id"
        override fun getLocations(): List<graphql.language.SourceLocation> = listOfNotNull(env.field.sourceLocation)
        override fun getPath(): List<Any> = env.executionStepInfo.path.toList()
        override fun getErrorType() = ErrorType.DataFetchingException
      }
      return DataFetcherResult.newResult<Any>().error(error).build()
    }
    val ids = favourites.getOrPut(kind) { linkedSetOf() }
    if (field.startsWith("add") && id !in ids && ids.size >= favouritesLimit) {
      return failure("Favorites limit exceeded", env, mapOf("code" to "FAVORITES_LIMIT_EXCEEDED"))
    }
    val changed = if (field.startsWith("add")) ids.add(id) else ids.remove(id)
    if (changed) { favouritedAt[id] = java.time.Instant.now().toString(); changes.getOrPut(kind) { mutableListOf() } += id }
    return mapOf("ok" to changed)
  }

  /** The user's profiles as they are now: those of the catalogue, then as added, edited and removed. */
  private val profiles = ((catalogue["profiles"] as List<*>?).orEmpty()).map { (it as Map<*, *>).toMutableMap() }.toMutableList()
  private val issuedProfiles = java.util.concurrent.atomic.AtomicInteger(profiles.size)

  /** profiles.addProfile(profile), updateProfile(profileId, profile) and removeProfile(profileId). */
  private fun changeProfile(field: String, env: DataFetchingEnvironment): Any? = synchronized(profiles) {
    val input = (env.arguments["profile"] as Map<*, *>?).orEmpty()
    val profile = profiles.find { it["id"] == env.arguments["profileId"]?.toString() }
    when (field) {
      "addProfile" -> {
        val added = mutableMapOf<Any?, Any?>("__typename" to "Profile", "id" to "pr-${issuedProfiles.incrementAndGet()}", "current" to false, "master" to false)
        added += input
        if (added["color"] == null) added["color"] = "#9E9E9E"
        profiles += added
        mapOf("ok" to true, "profile" to added)
      }
      "updateProfile" -> mapOf("ok" to (profile != null).also { if (it) input.forEach { (k, v) -> if (v != null) profile!![k] = v } })
      else -> mapOf("ok" to (profile != null && profiles.remove(profile)))
    }
  }

  /**
   * playlists.addTracks(id, trackIds, duplicatesHandling) (and addAlbum, addPlaylist): appends the tracks to one of the user's own
   * playlists. A track that the playlist holds already is added anyway (ALLOW_DUPLICATES), left out
   * (SKIP_DUPLICATES), or, with CHECK_DUPLICATES, nothing is added and the error names those tracks.
   */
  @Suppress("UNCHECKED_CAST")
  private fun addTracks(env: DataFetchingEnvironment, requested: List<String>): Any? {
    val id = env.arguments["id"].toString()
    val playlist = items[id]?.takeIf { it["__typename"] == "Playlist" && it["isOwned"] == true } as MutableMap<String, Any?>?
      ?: return failure("No playlist of yours with id $id", env, emptyMap())
    val tracks = (playlist["tracks"] as List<String>?).orEmpty()
    val unknown = requested.filter { items[it]?.get("__typename") != "Track" }
    if (unknown.isNotEmpty()) return failure("No track with id ${unknown.first()}", env, emptyMap())
    val duplicated = requested.filter { it in tracks }
    val handling = env.arguments["duplicatesHandling"].toString()
    if (handling == "CHECK_DUPLICATES" && duplicated.isNotEmpty()) {
      return failure("Tracks are in the playlist already", env, mapOf("code" to "TRACKS_DUPLICATION", "duplicatedTrackIds" to duplicated))
    }
    val added = if (handling == "SKIP_DUPLICATES") requested.filter { it !in tracks }.distinct() else requested
    val resulting = tracks + added
    playlist["tracks"] = resulting
    playlist["tracksCount"] = resulting.size
    playlist["duration"] = resulting.sumOf { (items[it]?.get("duration") as Number?)?.toInt() ?: 0 }
    return mapOf(
      "playlist" to playlist, "ok" to true, "addedCount" to added.size,
      "skippedCount" to requested.size - added.size, "resultingCount" to resulting.size,
    )
  }

  /**
   * A playlist's tracks(orderBy, criterion): its entries, each its track with its position in the
   * playlist (from 0), those whose title holds the criterion, in the order asked (the playlist's own
   * order unless a title order or the latest added first is asked).
   */
  private fun playlistTracks(playlist: Map<*, *>, env: DataFetchingEnvironment): List<Map<String, Any?>> {
    val entries = (playlist["tracks"] as List<*>?).orEmpty()
      .mapIndexed { position, id -> items.getValue(id.toString()) + ("position" to position) }
    val criterion = env.arguments["criterion"]?.toString()
    val found = entries.filter { criterion == null || (it["title"] as String).contains(criterion, ignoreCase = true) }
    val artist = { track: Map<String, Any?> -> items[track["artist"]]?.get("title") as String? ?: "" }
    return when (env.arguments["orderBy"]?.toString()) {
      "TRACK_TITLE" -> found.sortedBy { it["title"] as String }
      "TRACK_TITLE_DESC" -> found.sortedByDescending { it["title"] as String }
      "ARTIST_TITLE" -> found.sortedBy(artist)
      "ARTIST_TITLE_DESC" -> found.sortedByDescending(artist)
      "LATEST_ADDED_DESC" -> found.reversed()
      else -> found
    }
  }

  private val createdPlaylists = java.util.concurrent.atomic.AtomicInteger()
  private val tickets = java.util.concurrent.atomic.AtomicInteger()

  /**
   * playlists.create(playlist), update(id, playlist) and modifyTracks(id, modifications) on the user's
   * own playlists: a new playlist (with its tracks, private unless asked), a new title, description or
   * visibility, or its tracks removed (REMOVE at positionFrom, which must hold trackId) or moved (MOVE
   * from positionFrom to positionTo). The answer is the playlist as it is now.
   */
  @Suppress("UNCHECKED_CAST")
  private fun changePlaylist(field: String, env: DataFetchingEnvironment): Any? = synchronized(items) {
    val input = (env.arguments["playlist"] as Map<String, Any?>?).orEmpty()
    val now = java.time.Instant.now().toString()
    val playlist: MutableMap<String, Any?> = if (field == "create") {
      val id = "pl-new-${createdPlaylists.incrementAndGet()}"
      mutableMapOf<String, Any?>(
        "__typename" to "Playlist", "id" to id, "title" to input["title"], "description" to input["description"],
        "cover" to null, "share" to "http://localhost:$port/playlist/$id", "createdAt" to now,
        "visibility" to (input["visibility"] ?: "PRIVATE"), "isOwned" to true, "followersCount" to 0,
        "tracks" to (input["trackIds"] as List<*>?).orEmpty().map { it.toString() },
      ).also { items[id] = it }
    } else {
      val id = env.arguments["id"].toString()
      items[id]?.takeIf { it["__typename"] == "Playlist" && it["isOwned"] == true && id !in deletedPlaylists } as MutableMap<String, Any?>?
        ?: return failure("No playlist of yours with id $id", env, emptyMap())
    }
    if (field == "update") listOf("title", "description", "visibility").forEach { if (input[it] != null) playlist[it] = input[it] }
    if (field == "modifyTracks") {
      val tracks = (playlist["tracks"] as List<String>?).orEmpty().toMutableList()
      for (change in (env.arguments["modifications"] as List<Map<String, Any?>?>).filterNotNull()) {
        val from = (change["positionFrom"] as Number?)?.toInt()
        if (from == null || from !in tracks.indices || (change["trackId"] != null && tracks[from] != change["trackId"].toString())) {
          return failure("No track ${change["trackId"]} at position $from", env, emptyMap())
        }
        val track = tracks.removeAt(from)
        if (change["type"] == "MOVE") tracks.add(((change["positionTo"] as Number?)?.toInt() ?: from).coerceIn(0, tracks.size), track)
      }
      playlist["tracks"] = tracks
    }
    val tracks = (playlist["tracks"] as List<String>?).orEmpty()
    playlist["tracksCount"] = tracks.size
    playlist["duration"] = tracks.sumOf { (items[it]?.get("duration") as Number?)?.toInt() ?: 0 }
    playlist["modifiedAt"] = now
    mapOf("playlist" to playlist, "ok" to true)
  }

  /**
   * me.playlists.combinedPlaylists(orderBy, criterion, isOwned): the user's own playlists and those that
   * they made favourites (only the own ones, or only the others, when isOwned says so), those whose
   * title holds the criterion, by title, the latest made or the latest changed first.
   */
  private fun myPlaylists(env: DataFetchingEnvironment): List<Map<String, Any?>> {
    val favourite = favourites["Playlist"].orEmpty()
    val isOwned = env.arguments["isOwned"] as Boolean?
    val criterion = env.arguments["criterion"]?.toString()
    val mine = items.values.filter { it["__typename"] == "Playlist" && it["id"] !in deletedPlaylists }
      .filter { (it["isOwned"] == true && isOwned != false) || (it["id"] in favourite && it["isOwned"] != true && isOwned != true) }
      .filter { criterion == null || (it["title"] as String).contains(criterion, ignoreCase = true) }
      .map { it + ("favoritedAt" to favouritedAt[it["id"]]) }
    return when (env.arguments["orderBy"]?.toString()) {
      "TITLE" -> mine.sortedBy { it["title"] as String }
      "MODIFIED_DATE" -> mine.sortedByDescending { it["modifiedAt"] as String? }
      else -> mine.sortedByDescending { it["createdAt"] as String? }
    }
  }

  private fun failure(message: String, env: DataFetchingEnvironment, extensions: Map<String, Any>): Any? {
    val error = object : GraphQLError {
      override fun getMessage() = message
      override fun getLocations(): List<graphql.language.SourceLocation> = listOfNotNull(env.field.sourceLocation)
      override fun getPath(): List<Any> = env.executionStepInfo.path.toList()
      override fun getErrorType() = ErrorType.DataFetchingException
      override fun getExtensions() = extensions.takeIf { it.isNotEmpty() }
    }
    return DataFetcherResult.newResult<Any>().error(error).build()
  }

  /**
   * The ids of the tracks, albums, artists and playlists whose title holds the criterion, in any case,
   * and as mixed results the artists, albums and tracks among them.
   */
  private fun search(criterion: String): Map<String, List<Any?>> {
    val found = listOf("tracks", "albums", "artists", "playlists").associateWith { kind ->
      (catalogue[kind] as List<*>).map { it as Map<*, *> }
        .filter { (it["title"] as String).contains(criterion, ignoreCase = true) }.map { it["id"] }
    }
    val mixed = listOf("artist" to "artists", "album" to "albums", "track" to "tracks").flatMap { (field, kind) ->
      found.getValue(kind).map { mapOf("__typename" to field.replaceFirstChar { it.uppercase() } + "MixedSearchResult", field to it) }
    }
    return found + ("mixed" to mixed)
  }

  private inner class CatalogueFetcher(private val name: String) : DataFetcher<Any?> {
    override fun get(env: DataFetchingEnvironment): Any? {
      val source = (env.getSource<Any>() as Any?) as? Map<*, *> ?: catalogue
      val id = env.arguments["id"]?.toString()
      val parent = (env.parentType as graphql.schema.GraphQLNamedType).name
      val value = when {
        parent == "FavoritesMutations" -> return changeFavourite(name, id!!, env)
        parent == "ProfilesMutations" -> return changeProfile(name, env)
        // The profiles, the one that the request's token belongs to marked current.
        parent == "ProfileList" && name == "items" -> synchronized(profiles) {
          val current = env.graphQlContext.get<String>("profile")
          profiles.map { if (current == null) it.toMap() else it.toMap() + ("current" to (it["id"] == current)) }
        }
        parent == "PlaylistsMutations" && name == "addTracks" -> return addTracks(env, (env.arguments["trackIds"] as List<*>).map { it.toString() })
        // addAlbum(albumId), addPlaylist(playlistId), addRecommendation(recommendationId) and addChart(chartId): the tracks
        // of that album, playlist, recommendation or chart of tracks, in their order.
        parent == "PlaylistsMutations" && name in setOf("addAlbum", "addPlaylist", "addRecommendation", "addChart") -> {
          val source = (env.arguments["albumId"] ?: env.arguments["playlistId"] ?: env.arguments["recommendationId"] ?: env.arguments["chartId"]).toString()
          val kind = name.removePrefix("add")
          val tracks = items[source]?.takeIf { it["__typename"].toString().endsWith(kind) }?.get("tracks") as List<*>?
            ?: return failure("No ${kind.lowercase()} with id $source", env, emptyMap())
          return addTracks(env, tracks.map { it.toString() })
        }
        parent == "PlaylistsMutations" && name in setOf("create", "update", "modifyTracks") -> return changePlaylist(name, env)
        parent == "Me" && name == "playlists" -> return emptyMap<String, Any?>()
        // combinedPlaylist(id): one of the user's playlists (their own or a favourite), or null.
        parent == "MePlaylists" && name == "combinedPlaylist" -> myPlaylists(env).firstOrNull { it["id"] == id }
        parent == "MePlaylists" -> myPlaylists(env)
        // playlists.delete(id): one of the user's own playlists goes, once.
        parent == "PlaylistsMutations" && name == "delete" -> return mapOf("ok" to (items[id]?.get("isOwned") == true && deletedPlaylists.add(id!!)))
        parent == "Mutation" && name == "reportPlayback" -> {
          playbackReports.add(env.getArgument<Map<String, Any?>>("report")!!)
          return mapOf("ok" to true)
        }
        parent == "FeedbacksMutations" && name == "send" -> {
          feedbacks.add(env.getArgument<Map<String, Any?>>("feedback")!!)
          return mapOf("ok" to true)
        }
        // notifications.markAsSeen(notificationsState): the feed's current state is marked seen, so its unseen count reads 0.
        parent == "NotificationsMutations" && name == "markAsSeen" -> {
          val state = env.getArgument<String>("notificationsState")!!
          val current = ((catalogue["me"] as Map<*, *>)["notifications"] as Map<*, *>)["available"].let { (it as Map<*, *>)["notificationsState"] }
          if (state == current) seenNotificationsStates.add(state)
          return mapOf("ok" to (state == current))
        }
        parent == "MeNotifications" && name == "notSeenCount" ->
          return if ((source["available"] as Map<*, *>)["notificationsState"] in seenNotificationsStates) 0 else source[name]
        parent == "LyricsMutations" && name == "reportLyricsDisplay" -> {
          lyricsReports.add(env.getArgument<Map<String, Any?>>("report")!!)
          return mapOf("ok" to true)
        }
        parent == "LiveRadiosMutations" && name == "reportHeartbeat" -> {
          heartbeats.add(env.getArgument<Map<String, Any?>>("heartbeat")!!)
          return mapOf("ok" to true)
        }
        parent == "Favorites" && name == "isFavorite" -> {
          val kind = env.arguments["type"].toString().lowercase().replaceFirstChar { it.uppercase() }
          return mapOf("isFavorite" to (favourites[kind]?.contains(id) == true))
        }
        // The favourite albums, tracks and artists, latest added first, and what changed in them since a delta token.
        parent == "Favorites" && name in setOf("albums", "tracks", "artists") -> favouriteItems(favourites[name.removeSuffix("s").replaceFirstChar { it.uppercase() }].orEmpty().reversed())
        parent == "Me" && name == "deltaSync" -> return listOf("Album", "Track", "Artist").associate { "favorite${it}s" to mapOf("kind" to it, "deltaToken" to changes[it].orEmpty().size.toString()) }
        parent in setOf("FavoriteAlbumsSync", "FavoriteTracksSync", "FavoriteArtistsSync") && name == "delta" -> {
          val kind = source["kind"].toString()
          val changed = changes[kind].orEmpty().drop(env.arguments["deltaToken"].toString().toIntOrNull() ?: 0).distinct()
          val (added, removed) = changed.partition { it in favourites[kind].orEmpty() }
          return mapOf("new${kind}s" to favouriteItems(added), "removed${kind}Ids" to removed)
        }
        // history { recentlyAdded }: the user's favourites of every kind, latest made first.
        parent == "History" && name == "recentlyAdded" -> favourites.values.flatten().sortedByDescending { favouritedAt[it] }.map { id ->
          val item = items.getValue(id)
          val kind = item["__typename"].toString().uppercase()
          item + ("type" to if (kind == "PLAYLIST") (if (item["isOwned"] == true) "PRIVATE_PLAYLIST" else "PUBLIC_PLAYLIST") else kind)
        }
        // charts(contentType): the charts of tracks (TRACKS) or of albums (ALBUMS), or all of them.
        parent == "Charts" && name == "charts" -> (catalogue[name] as List<*>).filter { chart ->
          env.arguments["contentType"]?.let { (chart as Map<*, *>)["__typename"] == it.toString().lowercase().replaceFirstChar { c -> c.uppercase() } + "Chart" } ?: true
        }
        // playbackConcurrency: each createTicket makes a new ticket; canPlay holds for the latest one only.
        parent == "PlaybackConcurrencyMutations" && name == "createTicket" -> return mapOf("ok" to true, "ticket" to "ticket-${tickets.incrementAndGet()}")
        parent == "PlaybackConcurrencyMutations" && name == "canPlay" -> return mapOf("canPlay" to (env.arguments["ticket"] == "ticket-${tickets.get()}"))
        // urlTransform(transform): the stand-in has no links to resolve, so each stands for itself.
        parent == "System" && name == "urlTransform" -> return mapOf("url" to (env.arguments["transform"] as Map<*, *>)["url"])
        parent == "Query" && name == "authorize" -> return mapOf("authorize" to "http://localhost:$port/oauth/authorize", "token" to "http://localhost:$port/oauth/token")
        parent == "Query" && name == "search" -> search(env.arguments["criterion"].toString())
        // playlists { playlist(id) }: a playlist of the catalogue, unless playlists.delete removed it;
        // playlists { playlistCategories }: the catalogue's playlist categories.
        parent == "Query" && name == "playlists" -> return mapOf("playlistCategories" to catalogue["playlistCategories"])
        parent == "Playlists" && name == "playlist" -> items[id]?.takeIf { it["__typename"] == "Playlist" && id !in deletedPlaylists }
        parent == "Playlist" && name == "tracks" -> playlistTracks(source, env)
        // An artist's albums of the asked types (AlbumType: REGULAR, SINGLE, COMPILATION), or with
        // featuredIn those of other artists that feature it.
        parent == "Artist" && name == "albums" -> {
          val types = (env.arguments["types"] as List<*>?)?.map { it.toString() }
          val ids = if (env.arguments["featuredIn"] == true) (catalogue["albums"] as List<*>).map { it as Map<*, *> }
            .filter { source["id"] in (it["featuredArtists"] as List<*>) }.map { it["id"] } else (source[name] as List<*>?).orEmpty()
          ids.filter { types == null || items[it]?.get("type") in types }
        }
        // A track's streams: the full one in the asked quality and its sample, at addresses on this machine
        // (none for a track that the catalogue doesn't hold).
        parent == "Query" && name == "playback" -> return mapOf("id" to env.arguments["trackId"].toString())
        parent == "Playback" -> return items[source["id"]]?.takeIf { it["__typename"] == "Track" }?.let {
          "http://localhost:$port/stream/${it["id"]}/" + if (name == "full") "${env.arguments["quality"]}/hls/index.m3u8" else "sample.mp3"
        }
        // A track's radio: the track, then the catalogue's other tracks of its genre.
        parent == "Track" && name == "renbeTo" -> listOf(source["id"]) + (catalogue["tracks"] as List<*>).map { it as Map<*, *> }
          .filter { it["genre"] == source["genre"] && it["id"] != source["id"] }.map { it["id"] }
        // The tracks that follow a track when the queue runs out: the catalogue's tracks of other albums.
        parent == "Track" && name == "weldaVik" -> (catalogue["tracks"] as List<*>).map { it as Map<*, *> }
          .filter { it["album"] != source["album"] }.map { it["id"] }
        // A live radio's stream, at an address on this machine.
        parent == "ZenvoTor" && name == "stream" -> return "http://localhost:$port/live/${source["id"]}.m3u8"
        // recommendations(mode): the user's recommendations of that kind (mixes, history, discover).
        parent == "Recommendations" && name == "recommendations" ->
          (source[name] as List<*>).filter { items[it]?.get("mode") == env.arguments["mode"].toString() }
        source === catalogue && parent in ROOTS && id == null -> catalogue[name] ?: emptyMap<String, Any?>()
        // The item with that id, where it is of the field's type (or implements that interface).
        id != null && source[name] == null -> items[id]?.takeIf { item ->
          val type = GraphQLTypeUtil.unwrapAll(env.fieldType)
          item["__typename"] == type.name || (type is graphql.schema.GraphQLInterfaceType && env.graphQLSchema.getImplementations(type).orEmpty().any { it.name == item["__typename"] })
        }
        else -> source[name]
      }
      return shape(value, env.fieldType, env)
    }

    /** Ids stand for their items where the field's type is an object; lists become pages. */
    private fun shape(value: Any?, type: GraphQLType, env: DataFetchingEnvironment): Any? {
      val bare = GraphQLTypeUtil.unwrapNonNull(type)
      return when {
        value == null -> null
        bare is GraphQLObjectType && bare.name.endsWith("Connection") && value is List<*> -> page(value, bare, env)
        bare is GraphQLList && value is List<*> -> value.map { shape(it, bare.wrappedType, env) }
        (bare is GraphQLObjectType || bare is graphql.schema.GraphQLInterfaceType) && value is String -> items[value]
        // A cover of the catalogue, at this server's address (as the streams are), unless a test has it unserved.
        coversServed && value is String && value.startsWith(COVERS) -> "http://localhost:$port/covers/" + value.removePrefix(COVERS)
        else -> value
      }
    }

    private fun page(all: List<*>, type: GraphQLObjectType, env: DataFetchingEnvironment): Map<String, Any?> {
      // orderBy: by title, or newest release first (a track's is its album's); else as the catalogue lists them.
      fun field(entry: Any?, key: String) = ((entry as? Map<*, *>) ?: items[entry])?.get(key)
      fun released(entry: Any?) = (field(entry, "releaseDate") ?: field(field(entry, "album"), "releaseDate"))?.toString().orEmpty()
      val list = when (env.arguments["orderBy"]?.toString()) {
        "ALPHABETICALLY" -> all.sortedBy { field(it, "title")?.toString().orEmpty() }
        "NEWEST" -> all.sortedByDescending { released(it) }
        else -> all
      }
      val start = (env.arguments["after"] as String?)?.toIntOrNull() ?: 0
      val first = (env.arguments["first"] as Number?)?.toInt() ?: list.size
      val end = minOf(list.size, start + first)
      return mapOf(
        "totalCount" to list.size,
        "items" to shape(list.subList(minOf(start, end), end), type.getFieldDefinition("items").type, env),
        "pageInfo" to mapOf("endCursor" to end.toString(), "hasNextPage" to (end < list.size)),
      )
    }
  }

  /** The schema's own scalars (sortings, input objects) are taken as they come. */
  private object PassThrough : Coercing<Any, Any> {
    @Deprecated("graphql-java's older form") override fun serialize(value: Any): Any = value
    @Deprecated("graphql-java's older form") override fun parseValue(input: Any): Any = input
    @Deprecated("graphql-java's older form") override fun parseLiteral(input: Any): Any =
      (input as? graphql.language.EnumValue)?.name ?: (input as? graphql.language.StringValue)?.value ?: input.toString()
  }

  companion object {
    private val ROOTS = setOf("Query", "Mutation")
    private const val COVERS = "https://localhost/covers/"

    private fun resource(name: String): String =
      CatalogueServer::class.java.getResource(name)!!.readText()

    @OptIn(ApolloInternal::class)
    @Suppress("UNCHECKED_CAST")
    private fun readJson(text: String): Map<String, Any?> =
      Buffer().writeUtf8(text).jsonReader().readAny() as Map<String, Any?>

    /** Runs the server on the port of the setting (4000) until the process ends. */
    @JvmStatic
    fun main(args: Array<String>) {
      val server = CatalogueServer(args.firstOrNull()?.toInt() ?: 4000).start()
      println("backend: http://localhost:${server.port}/graphql")
    }
  }
}
