/*
 * Shows entries from a string array resource as a list ordered by the section letter of each
 * entry's first character. The constructor loads and sorts the entries. It then calls
 * buildSectionIndex, which collects the distinct section letters in list order, and
 * positionForSection maps a letter index back to the first matching row. Each row splits its entry
 * on a decoded separator into a headword and a gloss. A click passes both to the listener set by
 * setOnItemClickListener.
 */
package app.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import strings.StringDecoder;

import app.card.BaseRecyclerAdapter;

public class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.IndexViewHolder> {

    protected Context context;

    private List<String> items;
    private String[] rawItems;

    private List<Character> sectionLetters;

    private OnItemClickListener listener;

    @Override
    public long getItemId(int position) {
        // The position serves as the stable id. Nothing in this class reorders items after the
        // constructor sorts them.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<Character> getSectionLetters() {
        return sectionLetters;
    }

    /**
     * Scans the rows in order for the first entry whose section letter matches the letter at index
     * section. Entries are sorted by section letter, so that row starts the group. If no row
     * matches, the loop runs to the end and the result equals getItemCount().
     */
    public int positionForSection(int section) {
        Character targetChar = sectionLetters.get(section);
        int position = 0;
        for (String item : items) {
            Character firstChar = toSectionLetter(item.charAt(0));
            if (!firstChar.equals(targetChar)) {
                position += 1;
            } else {
                break;
            }
        }

        return position;
    }

    public IndexAdapter(Context context) {
        this.context = context;
        rawItems = context.getResources().getStringArray(R.array.index_entries);

        // Arrays.asList wraps rawItems without copying, so sorting items also reorders rawItems.
        items = Arrays.asList(rawItems);
        Collections.sort(items, new InitialComparator());
        // Section letters are built after sorting so that their order follows the row order.
        buildSectionIndex();
    }

    private void buildSectionIndex() {
        if (sectionLetters == null) {
            sectionLetters = new ArrayList<>();
        } else {
            sectionLetters.clear();
        }

        for (String item : items) {
            if (item.length() == 0) {
                continue;
            }

            char firstChar = toSectionLetter(item.charAt(0));
            if (!sectionLetters.contains(firstChar)) {
                sectionLetters.add(firstChar);
            }
        }
    }


    /**
     * A Chinese character is first replaced by the result of EuUtil.toPinyinInitial. A lowercase
     * ASCII letter is then shifted to uppercase: 'b' is 98, and 98 minus 32 gives 66, which is
     * 'B'. Any other character comes back unchanged.
     */
    private Character toSectionLetter(Character ch) {
        int ret = ch;
        if (EuUtil.isChinese(String.valueOf(ch))) {
            ret = EuUtil.toPinyinInitial(ch);
        }

        if (ret >= 'a' && ret <= 'z') {
            ret -= ('a' - 'A');
            ret = (char) ret;
        }

        return (char) ret;
    }

    @Override
    public IndexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.index_item, parent, false);
        return new IndexViewHolder(v);
    }

    @Override
    public void onBindViewHolder(IndexViewHolder holder, int position) {
        View view = (LinearLayout) holder.itemView;
        // Only entries that split into at least two parts get their text and click handler set
        // here. Parts after the second are not shown.
        final String[] parts = items.get(position).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (parts.length > 1) {
            holder.headwordView.setText(parts[0]);
            holder.glossView.setText(parts[1]);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(parts[0], parts[1]);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        listener = l;
    }

    protected static class IndexViewHolder extends BaseRecyclerAdapter.ItemViewHolder {

        TextView headwordView;
        TextView glossView;

        public IndexViewHolder(View itemView) {
            super(itemView);
            headwordView = (TextView)itemView.findViewById(R.id.headword);
            glossView = (TextView)itemView.findViewById(R.id.gloss);
        }
    }

    /**
     * Compares entries by section letter only. Collections.sort is stable, so entries that share a
     * letter keep their resource order. An initial equal to the decoded string is ranked ahead of
     * the other initial. An empty entry compares equal to anything.
     */
    private class InitialComparator implements Comparator<String> {
        @Override
        public int compare(String o1, String o2) {
            if (o1.length() == 0 || o2.length() == 0) {
                return 0;
            }

            char init1 = o1.charAt(0);
            init1 = toSectionLetter(init1);
            char init2 = o2.charAt(0);
            init2 = toSectionLetter(init2);

            if (String.valueOf(init1).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return -1;
            } else if (String.valueOf(init2).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return 1;
            }

            return String.valueOf(init1).compareTo(String.valueOf(init2));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String headword, String gloss);
    }
}
