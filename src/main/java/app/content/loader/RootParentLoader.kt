package app.content.loader

import io.reactivex.rxjava3.internal.operators.single.n_2

import loading.LoadingCallback

import music.content_api.contentItem.RootParentType

interface RootParentLoader {
  /**
   * Looks up a root parent by content id and root parent type.
   */
  fun loadRootParent(contentId: String, rootParentType: RootParentType, callback: LoadingCallback): n_2<*, *>
}
