package app.graphql4

/** The model that TypedPreviewAdapter reads and writes: a mixed content connection's page info. */
typealias MixedContentPageInfo = MixedContentPreviewConnection.MixedContentPageInfo
