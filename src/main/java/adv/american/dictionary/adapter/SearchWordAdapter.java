/*
 * Shows search results as rows of a word and its word type. A tap on a row passes the Word and its
 * current position to the listener's click_item. The constructor keeps the caller's list itself,
 * so the owner must call the notify methods after changing it.
 */
package adv.american.dictionary.adapter;

import adv.american.dictionary.model.entity.Word;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class SearchWordAdapter extends RecyclerView.Adapter<RowViewHolder> {
    Context context;
    ArrayList<Word> list;
    WordAdapterListener listener;

    public interface WordAdapterListener {
        void click_phatam(Word word, int position);

        void click_item(Word word, int position);

        void click_like(Word word, int position);

        void check_filter(int count);
    }

    public SearchWordAdapter(Context context, ArrayList<Word> list, WordAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RowViewHolder holder = new RowViewHolder(parent);
        // On these rows the description line carries the word type, so it is made visible once for
        // each holder.
        holder.tvDescription.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken at tap time, because a position captured when the holder was made would
                // point at an old row after rebinding.
                int position = holder.getAdapterPosition();
                listener.click_item(list.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position).getWord());
        holder.tvDescription.setText(list.get(position).getType());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
