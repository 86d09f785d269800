/*
 * Shows sentence categories as icon-and-name rows and opens SentenceCategoryItemListActivity for
 * the tapped category. The caller's list is copied into the adapter's own list at construction, so
 * later changes to it don't reach the adapter. Icons are chosen by category name from a map filled
 * once in the constructor, with a default drawable for unknown names. The adapter is itself every
 * row's click listener: onBindViewHolder stores the position as the row's tag, and onClick reads
 * it back to find the category and pass its order and name as intent extras.
 */
package app.card;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.SentenceCategoryItemListActivity;
import com.altatro.sentence.SentenceCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.codec.DecoderFacade;

public class SentenceCategoryAdapter extends RecyclerView.Adapter<SentenceCategoryAdapter.CategoryViewHolder> implements View.OnClickListener {

    private Context context;

    private List<SentenceCategory> categories = new ArrayList<>();

    private HashMap<String, Integer> iconMap = new HashMap<>();

    public SentenceCategoryAdapter(Context context, List<SentenceCategory> categories) {
        this.context = context;
        this.categories.clear();
        this.categories.addAll(categories);
        initIconMap();
    }

    private int getIconRes(String name) {
        // containsKey is checked first because get returns null for a missing name, and unboxing
        // that null to int would throw.
        if (iconMap.containsKey(name))
            return iconMap.get(name);
        return R.drawable.ஃ;
    }

    private void initIconMap() {
        // Each key is matched against SentenceCategory.name in getIconRes; if a key is repeated,
        // only its last drawable is kept.
        iconMap.put(DecoderFacade.decode(new byte[0], new byte[0]), R.drawable.ߒ);
        iconMap.put(DecoderFacade.decode(new byte[0], new byte[0]), R.drawable.ݞ);
        iconMap.put(DecoderFacade.decode(new byte[0], new byte[0]), R.drawable.Ӱ);
        iconMap.put(DecoderFacade.decode(new byte[0], new byte[0]), R.drawable.ઈ);
        iconMap.put(DecoderFacade.decode(new byte[0], new byte[0]), R.drawable.จ);
        iconMap.put(DecoderFacade.decode(new byte[0], new byte[0]), R.drawable.ɦ);
        iconMap.put(DecoderFacade.decode(new byte[0], new byte[0]), R.drawable.ত);
        iconMap.put(DecoderFacade.decode(new byte[0], new byte[0]), R.drawable.ຮ);
        iconMap.put(DecoderFacade.decode(new byte[0], new byte[0]), R.drawable.ů);
        iconMap.put(DecoderFacade.decode(new byte[0], new byte[0]), R.drawable.ჩ);
        iconMap.put(DecoderFacade.decode(new byte[0], new byte[0]), R.drawable.य़);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onClick(View v) {
        // Reads back the position stored as the tag in onBindViewHolder; a view without that
        // Integer tag would fail the cast.
        int pos = (Integer) v.getTag();
        SentenceCategory bean = this.categories.get(pos);
        // Nothing is started if the stored category is null or no context was given.
        if (bean != null && this.context != null) {
            this.context.startActivity(new Intent(this.context, SentenceCategoryItemListActivity.class).putExtra(DecoderFacade.decode(new byte[0], new byte[0]), bean.order).putExtra(DecoderFacade.decode(new byte[0], new byte[0]), bean.name));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        SentenceCategory bean = this.categories.get(position);
        // The icon is set as the view's background, not as its image source.
        holder.iconView.setBackgroundResource(getIconRes(bean.name));
        holder.nameView.setText(bean.name);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ཏ, parent, false));
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        ImageView iconView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.fd);
            iconView = itemView.findViewById(R.id.ߡ);
        }
    }
}
