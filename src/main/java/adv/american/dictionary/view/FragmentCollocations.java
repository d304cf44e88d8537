package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.adapter.ThesaurusAdapter;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Collocations;
import adv.american.dictionary.model.entity.Thesaurus;
import adv.american.dictionary.presenter.CollocationsPresenter;
import adv.american.dictionary.utils.Session;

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
 * Like FragmentThesaurus, over collocations: the top list while the shared search box is empty, search
 * results once it has text.
 */
public class FragmentCollocations extends Fragment implements TextWatcher, FragmentCollocationsView {

    public RecyclerView recyclerList;
    public TextView tvNotification;
    View rootView;
    RelativeLayout rlResult;
    TextView tvTitleWord;
    CollocationsPresenter collocationsPresenter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_thesaurus, container, false);
        InitId();
        collocationsPresenter = new CollocationsPresenter(this, getActivity());
        SearchWord("");
        return rootView;
    }

    private void InitId() {
        tvNotification = (TextView) rootView.findViewById(R.id.tvNotification);
        recyclerList = (RecyclerView) rootView.findViewById(R.id.recyclerList);
        rlResult = (RelativeLayout) rootView.findViewById(R.id.rlResult);
        tvTitleWord = (TextView) rootView.findViewById(R.id.tvTitleWord);

        MainTabActivity.instance.etValueSearch.addTextChangedListener(this);
    }

    private void SearchWord(String text) {
        tvTitleWord.setText(text.length() > 0 ? "Results" : "Top collocations");
        collocationsPresenter.SearchWord(text, text.length() > 0 ? "search" : "top", Session.getSearchType(getActivity()), new LoadCallBackListenerOut<ArrayList<Collocations>>() {
            @Override
            public void onSuccess(ArrayList<Collocations> list) {
                collocationsPresenter.ResultSearchWord(list);
            }

            @Override
            public void onErrorNoNetwork(ArrayList<Collocations> list) {

            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        SearchWord(s.toString());
    }

    @Override
    public void ResultSearchWord(final ArrayList<Collocations> data) {
        if (data.size() > 0) {
            rlResult.setVisibility(View.VISIBLE);
            recyclerList.setVisibility(View.VISIBLE);
            tvNotification.setVisibility(View.GONE);
            recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerList.setItemAnimator(new DefaultItemAnimator());
            // Collocations extends Thesaurus, so the thesaurus rows show it.
            recyclerList.setAdapter(new ThesaurusAdapter(getActivity(), new ArrayList<Thesaurus>(data), new ThesaurusAdapter.ThesaurusAdapterListener() {
                @Override
                public void click_item(Thesaurus obj, int index) {
                    Intent intent = new Intent(getActivity(), CollocationsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("objects", data);
                    bundle.putInt("index", index);
                    intent.putExtra("COLLOCATIONS", bundle);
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
