/*
 * Shows grammar categories in a RecyclerView, one row each with title and intro, and opens
 * GrammarListActivity for the tapped category. The adapter itself is the shared click listener:
 * onBindViewHolder stores the row's position in the item view's tag, and onClick reads it back to
 * pick the category sent as an intent extra.
 */
package app.card;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.topics.GrammarListActivity;
import com.altatro.topics.io.entities.GrammarCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.codec.Config2;

public class GrammarCategoryAdapter extends RecyclerView.Adapter<GrammarCategoryAdapter.GrammarViewHolder> implements View.OnClickListener {

    private List<GrammarCategory> categories = new ArrayList<>();
    private Context context;

    /**
     * Copies the array into the adapter's own list, so later changes to the array are not seen; a
     * null array throws.
     */
    public GrammarCategoryAdapter(Context context, GrammarCategory[] categories1) {
        this.context = context;
        categories.clear();
        categories.addAll(Arrays.asList(categories1));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position from the last bind; the cast unboxes the Integer set in
        // onBindViewHolder.
        int position = (int) v.getTag();
        GrammarCategory category = categories.get(position);
        if (context == null){
            return;
        }
        // The category travels under Config2.extraItem, so GrammarCategory has to be a type
        // putExtra accepts, such as Serializable or Parcelable.
        context.startActivity(new Intent(context, GrammarListActivity.class).putExtra(Config2.extraItem,category));
    }

    @Override
    public void onBindViewHolder(@NonNull GrammarCategoryAdapter.GrammarViewHolder holder, int position) {
        GrammarCategory category = categories.get(position);
        holder.title.setText(category.title);
        holder.intro.setText(category.intro);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public GrammarCategoryAdapter.GrammarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GrammarCategoryAdapter.GrammarViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grammar_category, parent, false));
    }





    /**
     * Looks up the title and intro views once per inflated row so binding does not search the
     * layout again.
     */
    class GrammarViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView intro;
        public GrammarViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.categoryTitle);
            intro = view.findViewById(R.id.categoryIntro);
        }

    }
}
