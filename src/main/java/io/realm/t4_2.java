/*
 * Declares the getters for an item's id, title, parent link, content type and root parent type.
 */
package io.realm;

import music.content_api.db.EmbeddedRealmRootParentType;
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;
import music.content_api.db.contentlink.EmbeddedRealmContentType;

public interface t4_2 {

  String realmGet$id();
  String realmGet$title();
  EmbeddedRealmContentLinkContainer realmGet$parentLink();
  EmbeddedRealmContentType realmGet$contentType();
  EmbeddedRealmRootParentType realmGet$rootParentType();
}
