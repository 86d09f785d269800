/*
 * Receives a click on a child view together with its list position.
 */
package app.codec;

import android.view.View;

public interface ChildClickListener {
    void onChildClick(View view, int position);
}
