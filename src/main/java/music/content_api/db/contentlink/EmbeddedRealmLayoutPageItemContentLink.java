package music.content_api.db.contentlink;

import io.realm.RealmObject;
import music.content_api.db.EmbeddedRealmRootParentType;

/** The stored form of a layout page item's content link (embedded), named by its proxy (io.realm.EmbeddedRealmLayoutPageItemContentLinkProxy) and the search history's mediator; its fields and accessors are the ones the proxy reads and writes. */
public class EmbeddedRealmLayoutPageItemContentLink extends RealmObject {
    private String title;
    private String id;
    private String layoutPageId;
    private EmbeddedRealmRootParentType rootParentType;
    private EmbeddedRealmContentLinkContainer parentLink;

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$layoutPageId() {
        return layoutPageId;
    }

    public void realmSet$layoutPageId(String value) {
        this.layoutPageId = value;
    }

    public EmbeddedRealmRootParentType realmGet$rootParentType() {
        return rootParentType;
    }

    public void realmSet$rootParentType(EmbeddedRealmRootParentType value) {
        this.rootParentType = value;
    }

    public EmbeddedRealmContentLinkContainer realmGet$parentLink() {
        return parentLink;
    }

    public void realmSet$parentLink(EmbeddedRealmContentLinkContainer value) {
        this.parentLink = value;
    }
}
