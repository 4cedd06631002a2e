/*
 * Accessibility action that moves a side sheet to the fixed target state given at construction.
 * The transient states 1 and 2 throw IllegalArgumentException instead of being applied. When the
 * sheet view is present, the change is posted if the parent has a layout pending while the sheet
 * is attached, and run at once otherwise.
 */
package sidesheet;

import text.MessageFormatter;

import android.view.View;
import android.view.ViewParent;

import androidx.core.content.res.a_2;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class StateAccessibilityCommand implements AccessibilityViewCommand {
    public final SideSheetBehavior sideSheet;
    public final int state;

    public StateAccessibilityCommand(SideSheetBehavior sideSheetBehavior, int state) {
        this.sideSheet = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        this.sideSheet.getClass();
        int state = this.state;
        // The exception message names the rejected state, either dragging or settling.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(MessageFormatter.format(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        Reference reference = sideSheetBehavior.viewRef;
        // When viewRef holds a view, the change runs through the a_2 task. Otherwise
        // setStateInternal(state) is applied directly.
        if (reference != null && reference.get() != null) {
            View sheetView = (View) sideSheetBehavior.viewRef.get();
            a_2 setStateTask = new a_2(state, 1, sideSheetBehavior);
            ViewParent parent = sheetView.getParent();
            // Wait for a pending layout pass before changing the state.
            if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(sheetView)) {
                // post runs the task from the view's message queue, after the pending layout has
                // had its turn.
                sheetView.post(setStateTask);
            } else {
                setStateTask.run();
            }
        } else {
            sideSheetBehavior.setStateInternal(state);
        }
        // Reports the action as handled on every path that does not throw.
        return true;
    }
}
