package app.graphql4

import app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery

/**
 * The ZenvoTorCategoryPageFragment: a live radio category's preview (ZenvoTorCategoryPreviewFragment)
 * and the first page of its radios (ZenvoTorPreviewConnectionFragment, under its __typename as the
 * radios pagination query holds it).
 */
data class ZenvoTorCategoryPageFragment(
    val __typename: String,
    val radios: ZenvoTorCategoryLiveRadiosPaginationQuery.Radios,
    val zenvoTorCategoryPreviewFragment: ZenvoTorCategoryPreviewFragment,
)
