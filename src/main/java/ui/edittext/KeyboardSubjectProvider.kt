/*
 * Supplies the BehaviorSubject that KeyboardVisibilityObserver pushes Boolean states into.
 */
package ui.edittext

import io.reactivex.rxjava3.subjects.BehaviorSubject


public interface KeyboardSubjectProvider {
    public fun keyboardSubject(): BehaviorSubject<Boolean>
}
