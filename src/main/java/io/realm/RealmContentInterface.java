/*
 * Declares read accessors for a stored content item: its content type, its id and title strings, a
 * parent link container and a root parent type.
 */
package io.realm;

import music.content_api.db.EmbeddedRealmRootParentType;
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;
import music.content_api.db.contentlink.RealmContentType;

public interface RealmContentInterface {

    RealmContentType realmGet$contentType();

    String realmGet$id();

    String realmGet$title();

    EmbeddedRealmContentLinkContainer realmGet$parentLink();

    EmbeddedRealmRootParentType realmGet$rootParentType();

}
