/*
 * Shows a list of thesaurus entries, starting with the "top" set, and reruns the lookup whenever
 * the host activity's shared search box changes. Each lookup goes through
 * ThesaurusPresenter.SearchWord with a query, a mode ("top" or "search") and the search type from
 * Session. Its success callback hands the list to the presenter's ResultSearchWord. The fragment
 * also passes itself to the presenter as a FragmentThesaurusView, and its own ResultSearchWord
 * redraws the list or shows "No results". The text watcher is added when the view is built and
 * removed when it is destroyed, so MainTabActivity.instance must already exist before onCreateView
 * runs.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.adapter.ThesaurusAdapter;
import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.entity.Thesaurus;
import adv.american.dictionary.presenter.ThesaurusPresenter;
import adv.american.dictionary.utils.Session;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class FragmentThesaurus extends Fragment implements TextWatcher,FragmentThesaurusView {

     /**
      * The search views and the list are looked up in InitId, so they are null until onCreateView
      * has run.
      */
     public RecyclerView recyclerList;
      public TextView tvNotification;
     View rootView;
     ProgressBar progressBar;
    RelativeLayout rlResult,rlWrapper,rlContent,rlBoxSearch;
    /**
     * Created in onCreateView and used by every search, including the ones started by text
     * changes.
     */
    ThesaurusPresenter thesaurusPresenter = null;
    ThesaurusAdapter thesaurusAdapter=null;
    /**
     * Holds the last non-empty result. ResultSearchWord swaps in the caller's list by reference
     * rather than copying it.
     */
    ArrayList<Thesaurus> list = new ArrayList<>();
    TextView tvTitleWord;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The root is kept in a field because InitId finds every child view through it.
        rootView = inflater.inflate(R.layout.fragment_thesaurus, null);
        // Must run before tvTitleWord is set below, because it is what assigns tvTitleWord.
        InitId();
        thesaurusPresenter = new ThesaurusPresenter(this,getActivity());
        tvTitleWord.setText("Top thesaurus");
        // Initial load: an empty query in "top" mode. A no-network result leaves the views as they
        // were inflated.
        thesaurusPresenter.SearchWord("","top",Session.getSearchType(getActivity()), new LoadCallBackListenerOut<ArrayList<Thesaurus>>() {
            @Override
            public void onSuccess(ArrayList<Thesaurus> list) {
                thesaurusPresenter.ResultSearchWord(list);
            }

            @Override
            public void onErrorNoNetwork(ArrayList<Thesaurus> list) {

            }
        });


        return rootView;
    }
    private void InitId(){
        rlWrapper = rootView.findViewById(R.id.rlWrapper);
        rlContent = rootView.findViewById(R.id.rlContent);
        rlBoxSearch = rootView.findViewById(R.id.rlBoxSearch);
        tvNotification = rootView.findViewById(R.id.tvNotification);
        recyclerList = rootView.findViewById(R.id.recyclerList);
        rlResult = rootView.findViewById(R.id.rlResult);
        tvTitleWord = rootView.findViewById(R.id.tvTitleWord);

        // Listens to the activity's single shared search field. It is paired with the removal in
        // onDestroyView so that a destroyed view stops getting edits.
        MainTabActivity.instance.etValueSearch.addTextChangedListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this the activity's field would keep calling into this fragment's stale views
        // after the view is gone.
        MainTabActivity.instance.etValueSearch.removeTextChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clears any text filter on the current adapter. Before the first non-empty result there is no
     * adapter, so nothing happens.
     */
    public void CloseEditSearch(){
        if(thesaurusAdapter!=null)thesaurusAdapter.getFilter().filter("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after every edit, so each keystroke starts a new request. For example, typing "ab"
     * searches "a" and then "ab". Deleting back to empty hides the clear icon and reloads the
     * "top" list.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if(s.length()>0){
            MainTabActivity.instance.ivCloseEditSearch.setVisibility(View.VISIBLE);
            tvTitleWord.setText("Results");
            thesaurusPresenter.SearchWord(s.toString(),"search",Session.getSearchType(getActivity()), new LoadCallBackListenerOut<ArrayList<Thesaurus>>() {
                @Override
                public void onSuccess(ArrayList<Thesaurus> list) {
                    thesaurusPresenter.ResultSearchWord(list);
                }

                @Override
                public void onErrorNoNetwork(ArrayList<Thesaurus> list) {

                }
            });
        }else{
            MainTabActivity.instance.ivCloseEditSearch.setVisibility(View.GONE);
            tvTitleWord.setText("Top thesaurus");
            thesaurusPresenter.SearchWord("","top",Session.getSearchType(getActivity()), new LoadCallBackListenerOut<ArrayList<Thesaurus>>() {
                @Override
                public void onSuccess(ArrayList<Thesaurus> list) {
                    thesaurusPresenter.ResultSearchWord(list);
                }

                @Override
                public void onErrorNoNetwork(ArrayList<Thesaurus> list) {

                }
            });

        }
    }

    /**
     * Works the same way whichever mode produced the data. A non-empty list gets a fresh layout
     * manager and a fresh adapter on every call. An empty list only hides the result area, so the
     * old adapter stays attached but is not shown.
     */
    @Override
    public void ResultSearchWord(ArrayList<Thesaurus> data) {
        if(data.size()>0){
            list = data;

            rlResult.setVisibility(View.VISIBLE);
            recyclerList.setVisibility(View.VISIBLE);
            tvNotification.setVisibility(View.GONE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerList.setLayoutManager(linearLayoutManager);
            // The adapter reads from the field, which at this point is the same list object as
            // data.
            thesaurusAdapter = new ThesaurusAdapter(getActivity(),list,new ThesaurusAdapter.ThesaurusAdapterListener(){
                @Override
                public void click_item(Thesaurus obj, int index) {
                    Intent intent = new Intent(getActivity(),ThesaurusDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail screen gets the whole result list plus the tapped index, and can
                    // page through the list from there. The keys "objects", "index" and
                    // "THESAURUS" must match what ThesaurusDetailActivity reads.
                    bundle.putSerializable("objects", data);
                    bundle.putInt("index", index);
                    intent.putExtra("THESAURUS", bundle);
                    startActivity(intent);
                    // Called after startActivity so the slide animation applies to this
                    // transition.
                    getActivity().overridePendingTransition(R.anim.slide_show_left,R.anim.slide_hide_left);
                }
            });
            recyclerList.setItemAnimator(new DefaultItemAnimator());
            recyclerList.setAdapter(thesaurusAdapter);
        }else{
            rlResult.setVisibility(View.GONE);
            recyclerList.setVisibility(View.GONE);
            tvNotification.setVisibility(View.VISIBLE);
            tvNotification.setText("No results");
        }

    }


}
