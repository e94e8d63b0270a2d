package music.content_api.db.contentlink;

import io.realm.RealmObject;
import music.content_api.db.EmbeddedRealmRootParentType;

/** The stored form of a recommendation's content link (embedded), named by its proxy (io.realm.q4_2) and the search history's mediator; its fields and accessors are the ones the proxy reads and writes. */
public class EmbeddedRealmRecommendationContentLink extends RealmObject {
    private String title;
    private String id;
    private RealmContentType contentType;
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

    public RealmContentType realmGet$contentType() {
        return contentType;
    }

    public void realmSet$contentType(RealmContentType value) {
        this.contentType = value;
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
