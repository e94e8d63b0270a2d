package ui.edittext

import io.reactivex.rxjava3.subjects.a_2

/**
 * Supplies the subject that KeyboardVisibilityObserver pushes visibility values into.
 */
public interface KeyboardSubjectProvider {
    public fun keyboardSubject(): a_2<Boolean>
}
