/*
 * Binds a list screen to MainTabActivity's shared search box: every text change re-runs
 * SearchWord, the subclass sends the query to its presenter, and the results come back to
 * ResultSearchWord, which shows the list or a "No results" notice. The box listener is added when
 * the view is built and removed when it is destroyed. A tap sends the whole list and the tapped
 * index to the detail activity under the subclass's key.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.adapter.ThesaurusAdapter;
import adv.american.dictionary.model.entity.Thesaurus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Like FragmentThesaurus, over the entries of one table: the top list while the shared search box
 * is empty, search results once it has text; a tap opens the entry's screen.
 */
public abstract class EntriesFragment<T extends Thesaurus> extends Fragment implements TextWatcher {

    public RecyclerView recyclerList;
    public TextView tvNotification;
    View rootView;
    RelativeLayout rlResult;
    TextView tvTitleWord;
    /**
     * title heads the list while the box is empty; key names the intent extra the detail activity
     * reads back.
     */
    String title, key;
    Class<?> detailActivity;

    EntriesFragment(String title, Class<?> detailActivity, String key) {
        this.title = title;
        this.detailActivity = detailActivity;
        this.key = key;
    }

    /**
     * Asks the presenter for the entries; mode is "top" or "search".
     */
    abstract void SearchWord(String text, String mode);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_thesaurus, container, false);
        InitId();
        // Runs the current text once so the list fills straight away: the top list, or search
        // results if the box already holds text.
        afterTextChanged(MainTabActivity.instance.etValueSearch.getText());
        return rootView;
    }

    private void InitId() {
        tvNotification = rootView.findViewById(R.id.tvNotification);
        recyclerList = rootView.findViewById(R.id.recyclerList);
        rlResult = rootView.findViewById(R.id.rlResult);
        tvTitleWord = rootView.findViewById(R.id.tvTitleWord);

        // MainTabActivity.instance must already exist here; the listener stays on the shared box
        // until onDestroyView removes it.
        MainTabActivity.instance.etValueSearch.addTextChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the box would keep calling a fragment whose views are gone, and each
        // rebuilt view would add one more listener.
        MainTabActivity.instance.etValueSearch.removeTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, an empty box gives the title, such as "Top collocations", and mode "top";
        // typing "ab" gives "Results" and mode "search".
        tvTitleWord.setText(s.length() > 0 ? "Results" : title);
        SearchWord(s.toString(), s.length() > 0 ? "search" : "top");
    }

    /**
     * With T as Collocations or Culture, this inherited method is what FragmentCollocationsView
     * and FragmentCultureView require.
     */
    public void ResultSearchWord(final ArrayList<T> data) {
        if (data.size() > 0) {
            rlResult.setVisibility(View.VISIBLE);
            recyclerList.setVisibility(View.VISIBLE);
            tvNotification.setVisibility(View.GONE);
            recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerList.setItemAnimator(new DefaultItemAnimator());
            // The entries extend Thesaurus, so the thesaurus rows show them.
            recyclerList.setAdapter(new ThesaurusAdapter(getActivity(), data, new ThesaurusAdapter.ThesaurusAdapterListener() {
                @Override
                public void click_item(Thesaurus obj, int index) {
                    Intent intent = new Intent(getActivity(), detailActivity);
                    Bundle bundle = new Bundle();
                    // The whole list goes to the detail screen, which uses the index to pick the
                    // entry, so every element must be Serializable.
                    bundle.putSerializable("objects", data);
                    bundle.putInt("index", index);
                    intent.putExtra(key, bundle);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_show_left, R.anim.slide_hide_left);
                }
            }));
        } else {
            rlResult.setVisibility(View.GONE);
            recyclerList.setVisibility(View.GONE);
            tvNotification.setVisibility(View.VISIBLE);
            tvNotification.setText("No results");
        }
    }
}
