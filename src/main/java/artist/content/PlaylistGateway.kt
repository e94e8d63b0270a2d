package artist.content

import zenvitor.ArtistRepository

/**
 * A GatewaySource that keeps the repository it was built with.
 */
internal class PlaylistGateway(val repository: ArtistRepository) : GatewaySource
