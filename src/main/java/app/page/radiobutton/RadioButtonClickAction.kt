/*
 * Wraps a list item so that invoking it runs that item's stored action.
 */
package app.page.radiobutton

import app.listitem.ListItem as PageItem

class RadioButtonClickAction(
    private val item: PageItem.NavigateToRadioButtonListItem,
) : Function0<Unit> {
    override fun invoke() {
        item.action.invoke()
    }
}
