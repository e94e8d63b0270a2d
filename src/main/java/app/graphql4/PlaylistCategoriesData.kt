package app.graphql4

/** What PlaylistCategoriesAdapter reads: the PlaylistCategoriesPageFragment. */
typealias PlaylistCategoriesData = fragments.PlaylistCategoriesPageFragment
