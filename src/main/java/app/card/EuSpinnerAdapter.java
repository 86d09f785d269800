/*
 * Binds a list of strings to an EuSpinner, building both the closed row and the drop-down rows in
 * createItemView. The closed row may show a replacement label for special items or append a
 * suffix, takes its colors from the spinner or the theme highlight, and caps its text width once
 * the spinner is laid out; its measured height is kept in itemHeight. Each drop-down row marks the
 * selected position and places the drop-down above or below the spinner using that height and the
 * spinner's screen position. Rows read the spinner on every call, and only the constructors taking
 * an EuSpinner set it.
 */
package app.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

public class EuSpinnerAdapter extends ArrayAdapter<String> {
    private Context context;

    private List<String> items;

    /**
     * Strings whose closed-row label is replaced by the text at specialIndex.
     */
    private List<String> specialItems;

    /**
     * Index into items, not into specialItems, naming the text that stands in for any special item
     * in the closed row.
     */
    private int specialIndex = 0;

    /**
     * Height of a closed row in px, captured after the first layout; 0 until then, and used by the
     * drop-down placement math.
     */
    private int itemHeight = 0;

    private int itemLayoutRes;

    private int dropDownLayoutRes;

    private int minWidth;

    private EuSpinner spinner;

    private String suffix;

    private int backgroundColor;

    /**
     * Text size in sp, applied through setTextSize with unit 2 (TypedValue.COMPLEX_UNIT_SP).
     */
    private int textSize = 15;

    private boolean selectedColorsEnabled = false;

    /**
     * Per-position markers: a value of 1 shows the iconRes status icon for that row, while any
     * other value or a missing entry hides it.
     */
    private ArrayList<Integer> flags;

    private int iconRes = 0;

    public EuSpinnerAdapter(Context context, List<String> items, EuSpinner spinner) {
        this(context, R.layout.spinner_item, items);
        this.spinner = spinner;
    }

    public EuSpinnerAdapter(Context context, int layoutRes, List<String> items) {
        this(context, layoutRes, items, R.layout.spinner_dropdown_item);
    }

    /**
     * All constructors end in the four-argument one through this(...), which sets the layouts and
     * the item list shared with ArrayAdapter; this one then adds the special-item and styling
     * fields.
     */
    public EuSpinnerAdapter(Context context, List<String> items,
                            List<String> specialItems,
                            int specialIndex, EuSpinner spinner,
                            int textSize, int backgroundColor, int iconRes, ArrayList<Integer> flags) {
        this(context, R.layout.spinner_item, items);
        this.specialItems = specialItems;
        this.specialIndex = specialIndex;
        this.backgroundColor = backgroundColor;
        this.spinner = spinner;
        this.textSize = textSize;
        this.iconRes = iconRes;
        this.flags = flags;
    }

    public EuSpinnerAdapter(Context context, int layoutRes, List<String> items, int dropDownItemRes) {
        super(context, layoutRes, items);
        this.context = context;
        this.items = items;
        this.itemLayoutRes = layoutRes;
        this.dropDownLayoutRes = dropDownItemRes;
        setDropDownViewResource(dropDownItemRes);
    }

    /**
     * Matches by string content, so duplicate strings in items are either all special or none are;
     * position must be inside items.
     */
    private boolean isSpecialItem(int position) {
        String item = items.get(position);
        return this.specialItems != null && !this.specialItems.isEmpty() && this.specialItems.contains(item);
    }

    private View createItemView(int position, View convertView, ViewGroup parent, boolean drop) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = LayoutInflater.from(this.context).inflate(drop ? this.dropDownLayoutRes : this.itemLayoutRes, parent, false);
        }
        // minWidth only affects drop-down rows.
        if (drop && this.minWidth > 0)
            itemView.setMinimumWidth(this.minWidth);
        // Under the feature-flag check, drop-down rows also take backgroundColor, and the
        // spinner's drop-down width, when positive, replaces minWidth as the minimum width.
        if (FeatureFlags.isAnyFlagCOrD(getContext()) && drop) {
            itemView.setBackgroundColor(this.backgroundColor);
            if (this.spinner.getDropDownWidth() > 0)
                itemView.setMinimumWidth(this.spinner.getDropDownWidth());
        }
        TextView textView = (TextView) itemView.findViewById(R.id.spinnerText);
        ImageView leftImageView = (ImageView) itemView.findViewById(R.id.leftIcon);
        ImageView rightImageView = (ImageView) itemView.findViewById(R.id.statusIcon);
        // Visibility is only touched when flags is non-empty and the row has a statusIcon view;
        // otherwise a recycled row keeps its earlier icon state.
        if (this.flags != null && !this.flags.isEmpty() && rightImageView != null) {
            if (this.flags.size() > position && this.flags.get(position).intValue() == 1 && this.iconRes != 0) {
                rightImageView.setVisibility(View.VISIBLE);
                rightImageView.setBackgroundResource(this.iconRes);
            } else {
                rightImageView.setVisibility(View.GONE);
            }
        }
        if (!drop) {
            // Example: items [A, B, C], specialItems [C], specialIndex 0: the closed spinner
            // showing C displays A. Special items never get the suffix.
            if (isSpecialItem(position)) {
                String item = this.items.get(this.specialIndex);
                textView.setText(item);
            } else if (TextUtils.isEmpty(this.suffix)) {
                String item = this.items.get(position);
                textView.setText(item);
            } else {
                String item = this.items.get(position);
                item = item + this.suffix;
                textView.setText(item);
            }
            int highlightColor = EuUtil.getAttrColor(getContext(), R.attr.highlightColor);
            int textColor = this.spinner.getSelectedTextColor();
            int iconColor = this.spinner.getSelectedIconColor();
            textView.setTextColor(this.selectedColorsEnabled ? highlightColor : textColor);
            leftImageView.setColorFilter(this.selectedColorsEnabled ? highlightColor : iconColor);
            // Posted so the width is read after the spinner's layout; the cap leaves room for the
            // left icon, e.g. spinner 300 px and icon 24 px give a text max width of 276.
            this.spinner.post(() -> {
                int spinnerWidth = this.spinner.getWidth();
                if (spinnerWidth > 0) {
                    leftImageView.measure(0, 0);
                    textView.setMaxWidth(spinnerWidth - leftImageView.getMeasuredWidth());
                }
            });
        } else {
            String item = this.items.get(position);
            textView.setText(item);
        }
        textView.setTextSize(2, this.textSize);
        if (!drop) {
            // Captured once from a closed row in a post after layout; until it lands, the
            // placement math below works with 0.
            if (this.itemHeight == 0) {
                View measuredView = itemView;
                this.spinner.post(() -> {
                    this.itemHeight = measuredView.getMeasuredHeight();
                });
            }
            return itemView;
        }
        ImageView ivChecked = (ImageView) itemView.findViewById(R.id.dropDownIcon);
        Integer color = this.spinner.getDropDownSelectedIconColor();
        if (color != null)
            ivChecked.setColorFilter(color.intValue());
        // 0 and 4 are View.VISIBLE and View.INVISIBLE; INVISIBLE keeps the icon's space so
        // unchecked rows stay aligned.
        ivChecked.setVisibility(this.spinner.getSelectedItemPosition() == position ? 0 : 4);
        int[] spinnerLocation = new int[2];
        this.spinner.getLocationOnScreen(spinnerLocation);
        int y = spinnerLocation[1];
        // Open the drop-down below the spinner if it fits on screen, otherwise above it
        int px = EuUtil.getScreenHeight(BaseApplication.getCurrentActivity()) - y;
        // Opening below needs room for every item plus one row. Example: itemHeight 48 and 5 items
        // need more than 288 px; 420 px left fits, giving offset 48, while 200 px does not, giving
        // offset -(240 + spinner height) so the list ends at the spinner's top.
        if (px > this.itemHeight * (this.items.size() + 1)) {
            this.spinner.setDropDownVerticalOffset(this.itemHeight);
        } else {
            int dropDownHeight = this.itemHeight * this.items.size();
            this.spinner.setDropDownVerticalOffset(-(dropDownHeight + this.spinner.getHeight()));
        }
        return itemView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent, false);
    }

    /**
     * Switches closed-row text and icon to the theme highlight color, then refreshes so visible
     * rows rebind.
     */
    public void enableSelectedColors() {
        this.selectedColorsEnabled = true;
        notifyDataSetChanged();
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    /**
     * Read on the next getView; no refresh is triggered here.
     */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
