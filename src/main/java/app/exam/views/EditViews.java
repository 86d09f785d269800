/*
 * Adds a single text input field to the shared question-view holder.
 */
package app.exam.views;

import android.widget.EditText;

public class EditViews extends ExamViews {
    public EditText inputText;
}
