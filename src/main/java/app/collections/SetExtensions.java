/*
 * Copies the given set into a new LinkedHashSet, keeping its iteration order, then adds one
 * element. If that element is already present it keeps its first position, so the size is
 * unchanged.
 */
package app.collections;

import collections.CollectionSizes;
import j9.MiscUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import checks.Preconditions;

public final class SetExtensions extends MiscUtils {
    public static final <T> LinkedHashSet<T> plusElement(Set<? extends T> set, T t) {
        Preconditions.checkParameterNotNull("<this>", set);
        LinkedHashSet<T> linkedHashSet = new LinkedHashSet<>(CollectionSizes.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(t);
        return linkedHashSet;
    }
}
