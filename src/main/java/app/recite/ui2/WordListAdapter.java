/*
 * RecyclerView adapter over a list of word strings. Tapping a word opens HtmlViewActivity for it,
 * and tapping the row's icon hands the word to DictReader.tryRead. The adapter is the click
 * listener for both views: onBindViewHolder stores the position in each view's tag, and onClick
 * reads it back to find the word.
 */
package app.recite.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.HtmlViewActivity;

import java.util.List;

import app.codec.DecoderFacade;

import app.ui.DictReader;

/**
 * 单词列表适配器
 */
public class WordListAdapter extends RecyclerView.Adapter<WordListAdapter.WordViewHolder> implements View.OnClickListener {
    
    private Context context;
    /**
     * Kept as passed in; the adapter shows whatever the list holds at bind time.
     */
    private List<String> words;
    
    /**
     * 单词视图持有者
     */
    static class WordViewHolder extends RecyclerView.ViewHolder {
        ImageView actionIcon;
        TextView wordText;
        
        public WordViewHolder(final View view) {
            super(view);
            wordText = (TextView)view.findViewById(R.id.word_text);
            actionIcon = (ImageView)view.findViewById(R.id.word_action_icon);
        }
    }
    
    public WordListAdapter(final Context context, final List<String> words) {
        this.context = context;
        this.words = words;
    }
    
    @Override
    public int getItemCount() {
        return words.size();
    }
    
    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        // The tag is the position set in onBindViewHolder; it was stored as an Integer, so the
        // cast unboxes it.
        final int d = (Integer) view.getTag();
        final String s = words.get(d);
        if (id == R.id.word_text) {
            final Intent intent = new Intent(context, HtmlViewActivity.class);
            // The word is passed to HtmlViewActivity under a decoded extra key.
            intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), s);
            context.startActivity(intent);
        }
        else if (id == R.id.word_action_icon) {
            DictReader.getInstance2().tryRead(s);
        }
    }
    
    @Override
    public void onBindViewHolder(final WordViewHolder wordViewHolder, final int n) {
        final String s = words.get(n);
        wordViewHolder.wordText.setText((CharSequence)s);
        wordViewHolder.wordText.setOnClickListener((View.OnClickListener)this);
        wordViewHolder.actionIcon.setOnClickListener((View.OnClickListener)this);
        // Reset on every bind, so a recycled holder's tags point at its new position.
        wordViewHolder.wordText.setTag((Object)n);
        wordViewHolder.actionIcon.setTag((Object)n);
    }
    
    @Override
    public WordViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(context).inflate(R.layout.item_word, (ViewGroup)null);
        // Full width (-1) and wrap-content height (-2).
        inflate.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
        return new WordViewHolder(inflate);
    }
}
