package app.graphql4

/**
 * Both fragments are non-nullable, so every instance carries both alongside __typename.
 */
public data class LayoutItemPageFragment(
  public val __typename: String,
  public val layoutItemLinkFragment: LayoutItemLinkFragment,
  public val layoutItemContentFragment: FragmentModels,
)
