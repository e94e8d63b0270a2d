package collectionscreen;

/** A collection screen's view model, as a context option's result asks it to reload what it shows. */
public interface CollectionViewModel {
    void refresh();
}
