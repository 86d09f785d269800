/*
 * Adapts a list of recite database infos to RecyclerView rows that show the display name, the word
 * count and, when viewcount is positive, a badge with that count. Each row click goes to the
 * single listener set through setOnItemClickListener, which receives the title view and the row's
 * info. The adapter keeps the list it was given, and clearItems and replaceItems change that list
 * in place before redrawing.
 */
package app.recite.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

public class ReciteDbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private Context context;
   private ReciteDbAdapter.ItemClickListener listener;
   /**
    * Held by reference rather than copied, so clearItems and replaceItems also change the caller's
    * list.
    */
   private List<ReciteDBInfo> items;

   public ReciteDbAdapter(Context context, List<ReciteDBInfo> items) {
      this.context = context;
      this.items = items;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      final ReciteDbAdapter.ReciteDbHolder holder = (ReciteDbAdapter.ReciteDbHolder)viewHolder;
      final ReciteDBInfo info = this.items.get(position);
      holder.titleView.setText(EuUtil.getDisplayName(info.cfg_dbName));
      holder.wordCountView.setText(String.valueOf(info.getMetaBean().wordcount));
      // A positive viewcount shows the badge and the count; otherwise both become INVISIBLE (4),
      // which keeps their space in the row.
      if (info.viewcount > 0) {
         holder.newBadgeView.setVisibility(0);
         holder.newCountView.setVisibility(0);
         holder.newCountView.setText(String.valueOf(info.viewcount));
      } else {
         holder.newBadgeView.setVisibility(4);
         holder.newCountView.setVisibility(4);
      }

      // The listener gets the title view and this row's info; any exception, including the one
      // thrown when no listener was set, is printed and the click is dropped.
      holder.itemView.setOnClickListener((View view) -> {
         try {
            ReciteDbAdapter.this.listener.onItemClick(holder.titleView, info);
         } catch (Exception e) {
            e.printStackTrace();
         }

      });
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.recite_db_item, (ViewGroup)null);
      ReciteDbAdapter.ReciteDbHolder holder = new ReciteDbAdapter.ReciteDbHolder(view);
      return holder;
   }

   /**
    * Empties the held list in place and redraws every row.
    */
   public void clearItems() {
      this.items.clear();
      this.notifyDataSetChanged();
   }

   /**
    * A null list is replaced by a new one; otherwise the held list is cleared and refilled in
    * place, then every row is redrawn.
    */
   public void replaceItems(List<ReciteDBInfo> newItems) {
      if (this.items == null) {
         this.items = new ArrayList();
      }

      this.items.clear();
      this.items.addAll(newItems);
      this.notifyDataSetChanged();
   }

   public void setOnItemClickListener(ReciteDbAdapter.ItemClickListener listener) {
      this.listener = listener;
   }

   public interface ItemClickListener {
      void onItemClick(View v, ReciteDBInfo s);
   }

   static class ReciteDbHolder extends RecyclerView.ViewHolder {
      TextView newBadgeView;
      TextView newCountView;
      TextView titleView;
      TextView wordCountView;

      ReciteDbHolder(View view) {
         super(view);
         this.titleView = (TextView)view.findViewById(R.id.recite_db_title);
         this.wordCountView = (TextView)view.findViewById(R.id.recite_db_word_count);
         this.newCountView = (TextView)view.findViewById(R.id.recite_db_new_count);
         this.newBadgeView = (TextView)view.findViewById(R.id.recite_db_new_badge);
      }
   }
}
