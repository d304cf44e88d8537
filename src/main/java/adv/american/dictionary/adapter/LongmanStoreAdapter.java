/*
 * Extends the MoreApp row list with an image on each row, and keeps the parent's store-page tap
 * and its text binding.
 */
package adv.american.dictionary.adapter;

import adv.american.dictionary.model.entity.LongmanStore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Rows of the store list, like the more apps rows, with each app's image.
 */
public class LongmanStoreAdapter extends DictionaryUsAdapter {

    public LongmanStoreAdapter(Context context, ArrayList<LongmanStore> list) {
        super(context, list);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.ivImage.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        // The parent fills the title and the description first. The cast to LongmanStore holds
        // because the constructor only accepts an ArrayList<LongmanStore>.
        super.onBindViewHolder(holder, position);
        holder.ivImage.setImageResource(((LongmanStore) list.get(position)).getImage());
    }
}
