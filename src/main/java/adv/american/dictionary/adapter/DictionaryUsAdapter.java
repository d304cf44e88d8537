/*
 * Lists MoreApp entries as rows with a title and a description, and opens the Play Store details
 * page of the tapped entry's package. The holder and its click listener are made once in
 * onCreateViewHolder. onBindViewHolder only refills the two texts, so one holder serves many
 * positions as the list scrolls.
 */
package adv.american.dictionary.adapter;

import adv.american.dictionary.model.entity.MoreApp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Rows of the maker's other apps; a tap opens that app's store page.
 */
public class DictionaryUsAdapter extends RecyclerView.Adapter<RowViewHolder> {
    Context context;
    /**
     * Typed with a wildcard so that subclasses can pass in lists of MoreApp subtypes, as
     * LongmanStoreAdapter does with its LongmanStore list.
     */
    ArrayList<? extends MoreApp> list;

    public DictionaryUsAdapter(Context context, ArrayList<? extends MoreApp> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RowViewHolder holder = new RowViewHolder(parent);
        // The row layout hides its optional parts, and this adapter fills the description, so it
        // is shown once here rather than on every bind.
        holder.tvDescription.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured when the holder is made, because
                // the holder is rebound to other rows. A package p gives the address ending in
                // details?id=p.
                String url = "https://play.google.com/store/apps/details?id=" + list.get(holder.getAdapterPosition()).getPack();
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position).getName());
        holder.tvDescription.setText(list.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
