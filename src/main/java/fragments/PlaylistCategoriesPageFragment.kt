package fragments

import app.graphql4.TypedFragment

/** The PlaylistCategoriesPageFragment: the playlist categories' connection, with its __typename. */
data class PlaylistCategoriesPageFragment(val categories: TypedFragment)
