/*
 * Builds the test menu from Recipe groups. Group rows and unit rows both inflate adapter_row and
 * fill only its title. The library turns the groups and their visible children into one run of
 * adapter positions. It calls the parent or child create and bind methods according to each row's
 * type. This class only supplies the views and forwards unit taps to RecipeAdapterListener.
 */
package adv.american.dictionary.crimeparent;

import adv.american.dictionary.R;
import adv.american.dictionary.model.entity.TestUnit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import java.util.List;

/**
 * Group rows expand on tap (the library's default for parent rows); a tap on a unit row is passed
 * to the listener with its group and child positions.
 */
public class RecipeAdapter extends ExpandableRecyclerAdapter<Recipe, TestUnit, RecipeAdapter.RecipeViewHolder, RecipeAdapter.UnitViewHolder> {
    Context context;
    RecipeAdapterListener listener;

    public interface RecipeAdapterListener {
        void click_child_item(TestUnit ob, int groupPosition, int childPosition);
    }

    public RecipeAdapter(Context context, List<Recipe> list, RecipeAdapterListener listener) {
        // The library keeps the group list and works out which rows are visible from each group's
        // expanded state.
        super(list);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecipeViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
        return new RecipeViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_row, parent, false));
    }

    @Override
    public UnitViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // The listener is set once per holder, and the unit and its positions are read from the
        // holder at tap time. They therefore follow whatever row the holder is bound to now.
        final UnitViewHolder holder = new UnitViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_row, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two positions count within the group list and within that group, not over
                // the flat list of rows. The second unit of the first group gives 0 and 1.
                listener.click_child_item(holder.getChild(), holder.getParentAdapterPosition(), holder.getChildAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindParentViewHolder(RecipeViewHolder holder, int parentPosition, Recipe recipe) {
        holder.tvTitle.setText(recipe.getName());
    }

    @Override
    public void onBindChildViewHolder(UnitViewHolder holder, int parentPosition, int childPosition, TestUnit testUnit) {
        holder.tvTitle.setText(testUnit.getName());
    }

    public static class RecipeViewHolder extends ParentViewHolder<Recipe, TestUnit> {
        TextView tvTitle;

        /**
         * Only the title of the shared row is used; its other views keep the layout's defaults.
         */
        public RecipeViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    public static class UnitViewHolder extends ChildViewHolder<TestUnit> {
        TextView tvTitle;

        public UnitViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
