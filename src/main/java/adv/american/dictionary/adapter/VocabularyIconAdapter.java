/*
 * Fills a grid with one image per entry, where each String names a drawable of this app. Cells are
 * inflated from the layout given to the constructor and reused when the grid recycles them.
 */
package adv.american.dictionary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid cells showing the drawable named by each entry; the cell layout is a single ImageView.
 */
public class VocabularyIconAdapter extends ArrayAdapter<String> {
    int layout;

    public VocabularyIconAdapter(Context context, int layout, ArrayList<String> list) {
        super(context, layout, list);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // ArrayAdapter passes back a recycled cell when one is free, so inflation happens only
            // for new cells.
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        // Looks up the entry as a drawable name in this app's package, so "cat" finds
        // R.drawable.cat. getIdentifier returns 0 when no such drawable exists.
        int image = getContext().getResources().getIdentifier(getItem(position), "drawable", getContext().getPackageName());
        ((ImageView) convertView).setImageResource(image);
        return convertView;
    }
}
