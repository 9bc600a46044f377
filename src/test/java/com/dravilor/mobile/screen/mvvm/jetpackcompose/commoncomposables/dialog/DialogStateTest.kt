/*
 * Checks the fixed layout each dialog state chooses. A confirmation dialog puts its buttons side
 * by side with a warning icon and no links. A success dialog turns its one button into a one-item
 * list laid out vertically.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DialogStateTest {

    /**
     * The same button fills every slot; the tests compare count and equality, not content.
     */
    private val ok = ComposeDialogButton(title = "OK", textColor = 1, backgroundColor = 2, onClick = {})

    @Test
    fun confirmationDialogLaysButtonsOutHorizontallyWithoutLinks() {
        val state = DialogState.ConfirmationDialog(myTitle = "Delete?", myButtons = listOf(ok, ok))

        assertEquals(ComposeDialogButtonOrientation.HORIZONTAL, state.buttonOrientation)
        assertEquals(ComposeDialogIcon.WarningDialogIcon, state.icon)
        assertEquals(2, state.buttons?.size)
        assertNull(state.links)
    }

    @Test
    fun successDialogWrapsItsSingleButtonVertically() {
        val state = DialogState.SuccessDialog(myTitle = "Done", button = ok)

        assertEquals(listOf(ok), state.buttons)
        assertEquals(ComposeDialogButtonOrientation.VERTICAL, state.buttonOrientation)
        assertEquals(ComposeDialogIcon.SuccessDialogIcon, state.icon)
    }
}
