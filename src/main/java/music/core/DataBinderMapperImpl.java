package music.core;

/**
 * The data-binding mapper of this module, which the mappers of the modules that depend on it list.
 * None of this module's bound layouts is in the first commit, so it maps no layout and, like the
 * adapters library's mapper, answers null for each.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
