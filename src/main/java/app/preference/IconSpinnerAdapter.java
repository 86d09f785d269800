/*
 * Adapts an array of strings for a spinner whose drop-down rows show, to the left of the text, the
 * icon at the same index as the row's string.
 */
package app.preference;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class IconSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * Indexed in parallel with the strings, so it needs at least as many entries as there are
     * items or getDropDownView throws.
     */
    private Integer[] iconIds;

    public IconSpinnerAdapter(Context context, int resource,
                              int textViewResourceId, String[] objects, Integer[] iconIds) {
        super(context, resource, textViewResourceId, objects);
        this.iconIds = iconIds;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast requires the view returned for the drop-down row to be a TextView itself.
        TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
        // Zeros leave the top, right and bottom sides without a drawable.
        tv.setCompoundDrawablesWithIntrinsicBounds(iconIds[position], 0, 0, 0);

        return tv;
    }

}
