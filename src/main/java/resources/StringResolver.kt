package resources

/** The same resolver as app.resources.StringResolver, under the name that these callers use. */
typealias StringResolver = app.resources.StringResolver
