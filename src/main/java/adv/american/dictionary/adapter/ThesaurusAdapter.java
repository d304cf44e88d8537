/*
 * Shows Thesaurus words as tappable title rows and narrows them by prefix through Android's
 * Filter. listOrigin keeps the full set, and list is what is shown and counted. Filtering always
 * scans listOrigin, so each new prefix starts again from the full set rather than from the last
 * result. A tap reports the entry from the list as currently shown.
 */
package adv.american.dictionary.adapter;

import adv.american.dictionary.model.entity.Thesaurus;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

/**
 * Also lists Collocations and Culture entries, which extend Thesaurus. The filter narrows the
 * shown rows to the words that start with the given text; an empty text shows them all again.
 */
public class ThesaurusAdapter extends RecyclerView.Adapter<RowViewHolder> implements Filterable {
    Context context;
    ArrayList<Thesaurus> list;
    ArrayList<Thesaurus> listOrigin;
    ThesaurusAdapterListener listener;

    public interface ThesaurusAdapterListener {
        void click_item(Thesaurus obj, int index);
    }

    public ThesaurusAdapter(Context context, ArrayList<? extends Thesaurus> list, ThesaurusAdapterListener listener) {
        this.context = context;
        // The copy means later changes to the caller's list do not appear here. list and
        // listOrigin are the same object until the first filter result replaces list.
        this.listOrigin = new ArrayList<>(list);
        this.list = listOrigin;
        this.listener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RowViewHolder holder = new RowViewHolder(parent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                listener.click_item(list.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position).getWord());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence s) {
                // Matching ignores case: the text "Ab" becomes "ab" and keeps "about" and "Abide"
                // but drops "cab". An empty text keeps every entry, since every string starts with
                // "".
                String prefix = s.toString().toLowerCase();
                ArrayList<Thesaurus> result = new ArrayList<>();
                // Filter runs this on a worker thread; it only reads listOrigin and builds a new
                // list.
                for (Thesaurus thesaurus : listOrigin) {
                    if (thesaurus.getWord().toLowerCase().startsWith(prefix)) {
                        result.add(thesaurus);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence s, FilterResults results) {
                // Runs on the main thread. Swapping in the new list before notifyDataSetChanged
                // keeps getItemCount and the bound rows in step.
                list = (ArrayList<Thesaurus>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
