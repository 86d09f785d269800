package app.card;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.model.DictArticleModel;

import java.util.ArrayList;
import java.util.List;

import app.codec.ChildClickListener;

/** The articles of the start page's listening or dubbing tab, one title a row; a tap goes to the child click listener. */
public class ArticleAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.ItemViewHolder> {
    private final List<DictArticleModel> items = new ArrayList<>();

    public ArticleAdapter(RecyclerView recyclerView, int contentType, Fragment fragment) {
    }

    public void setOnChildClickListener(ChildClickListener listener) {
        this.listener = listener;
    }

    public List<DictArticleModel> getItems() {
        return new ArrayList<>(items);
    }

    public void setItems(List<DictArticleModel> list) {
        items.clear();
        addItems(list);
    }

    public void addItems(List<DictArticleModel> list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public DictArticleModel getItem(int position) {
        return items.get(position);
    }

    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.article_title)).setText(items.get(position).title);
        holder.setClickListener(listener);
    }
}
