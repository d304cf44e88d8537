/*
 * Lists Record words, each row with a remove control. A tap on remove only reports the record and
 * its position to the Listener, and the list stays as it is. The row goes away only when the owner
 * calls remove, which drops it from the shared list and animates its removal.
 */
package adv.american.dictionary.adapter;

import adv.american.dictionary.model.entity.Record;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecordAdapter extends RecyclerView.Adapter<RowViewHolder> {
    Context context;
    ArrayList<Record> list;
    Listener listener;

    public interface Listener {
        void click_remove(Record record, int position);
    }

    public RecordAdapter(Context context, ArrayList<Record> list, Listener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public void remove(Record record) {
        // indexOf matches by equals, so the record must be in the list. The index has to be found
        // before the removal because notifyItemRemoved needs the old position.
        int position = list.indexOf(record);
        list.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RowViewHolder holder = new RowViewHolder(parent);
        holder.tvRemove.setVisibility(View.VISIBLE);
        holder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time so that the index follows any rows removed since this holder
                // was bound.
                int position = holder.getAdapterPosition();
                listener.click_remove(list.get(position), position);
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
}
