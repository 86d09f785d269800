/*
 * Lists strings and colours the entry equal to the selected string with EuUtil.getSelectedColor,
 * and every other entry with a fixed colour resource.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class SelectableStringAdapter extends BaseAdapter {
    private List<String> items = new ArrayList<>();
    private String selected = "";

    public SelectableStringAdapter(List<String> items, String selectedString) {
        this.items.addAll(items);
        // If this is null, item.equals(null) is false for every row, so no row is highlighted.
        this.selected = selectedString;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so nothing from a
        // previous item carries over.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.โ, null, false);
        String item = items.get(position);

        TextView itemTextView = (TextView) convertView.findViewById(R.id.E8);
        itemTextView.setText(item);
        // Matching uses equals, so every duplicate of the selected string is highlighted.
        int textColor = item.equals(selected) ? EuUtil.getSelectedColor(parent.getContext()) : ContextCompat.getColor(parent.getContext(), R.color.ࣀ);
        itemTextView.setTextColor(textColor);

        return convertView;
    }
}
