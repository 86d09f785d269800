package com.altatro.dict.ui.widget;

import android.content.Context;
import android.text.Selection;
import android.view.ActionMode;

import androidx.appcompat.view.StandaloneActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.appcompat.widget.ActionBarContextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** The edit text whose selection menu offers a dictionary search. */
@RunWith(RobolectricTestRunner.class)
public class CustomActionMenuEditTextTest {

    @Test
    public void theDictionarySearchTakesASelectionWhoseHandlesWereDraggedPastEachOther() {
        Context context = RuntimeEnvironment.getApplication();
        CustomActionMenuEditText edit = new CustomActionMenuEditText(context);
        edit.setText("cat and dog");
        Selection.setSelection(edit.getText(), 7, 4);
        ActionMode mode = new SupportActionModeWrapper(context, new StandaloneActionMode(context, new ActionBarContextView(context), null, false));
        try {
            edit.getCustomSelectionActionModeCallback().onActionItemClicked(mode, new RoboMenuItem(CustomActionMenuEditText.MENU_ID_SearchDict));
        } catch (UnsatisfiedLinkError engine) {
            // the search goes on to the engine's sentence look-up, which the engine stand-in leaves native
        }
    }
}
