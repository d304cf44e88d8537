/*
 * Inflates the shared row layout and looks up its four views once. The adapters then only change
 * visibility and content when they bind.
 */
package adv.american.dictionary.adapter;

import adv.american.dictionary.R;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row of layout adapter_row, shared by the list adapters; each adapter shows the parts it uses.
 */
public class RowViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivImage;
    public TextView tvTitle, tvDescription, tvRemove;

    public RowViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout params of the row are resolved against it.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_row, parent, false));
        ivImage = itemView.findViewById(R.id.ivImage);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvDescription = itemView.findViewById(R.id.tvDescription);
        tvRemove = itemView.findViewById(R.id.tvRemove);
    }
}
