/*
 * Shows one tab of search results: the words whose type matches the tab's word, or every word for
 * the "All matches" tab. newInstance packs the page number, the tab's word and the full word list
 * into the arguments. onCreate reads them back and builds list_active, and onCreateView binds
 * list_active to a SearchWordAdapter. Tapping a row opens WordDetailActivity with the filtered
 * list and the tapped position.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.adapter.SearchWordAdapter;
import adv.american.dictionary.ads.Admob;
import adv.american.dictionary.model.AdsInterator;
import adv.american.dictionary.model.MainInterator;
import adv.american.dictionary.model.entity.Ads;
import adv.american.dictionary.model.entity.Word;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class SearchFragment extends Fragment implements View.OnClickListener {

    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String LIST_WORD = "LIST_WORD";
    public static final String WORD = "WORD";

    private int mPage;

    Admob admob = null;
    Ads ads = null;
    AdsInterator adsInterator = null;


    RelativeLayout rlResult;
    ArrayList<Word> list = new ArrayList<>();
    /**
     * Rows shown on this page; either the same object as list or a filtered list built in
     * onCreate.
     */
    ArrayList<Word> list_active = new ArrayList<>();
    Word word = null;

    private MainInterator mainInterator;

    SearchWordAdapter searchWordAdapter;
    RecyclerView recyclerList;

    View view;

    public static SearchFragment newInstance(int page, Word word, ArrayList<Word> list_word) {

        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putSerializable(WORD,word);
        args.putSerializable(LIST_WORD,list_word);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Reads the arguments set by newInstance, so the fragment must be created through it. The
        // word and its type must be non-null for the comparison below.
        mPage = getArguments().getInt(ARG_PAGE);
        word = (Word)getArguments().getSerializable(WORD);
        list = (ArrayList<Word>) getArguments().getSerializable(LIST_WORD);



        // For the "All matches" tab the full list is shared rather than copied. Otherwise words
        // are kept in list order when their type equals the tab's: with types noun, verb, noun and
        // a noun tab, list_active holds items 0 and 2.
        if(word.getType().equals("All matches")){
            list_active = list;
        }
        else{
            for (int i = 0; i<list.size(); i++) {
                if(list.get(i).getType().equals(word.getType())){
                    list_active.add(list.get(i));
                }
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_search, container, false);
        admob = new Admob(getActivity());
        adsInterator = new AdsInterator(getActivity());
        // The ad record is fetched from AdsInterator and kept in the ads field.
        ads= adsInterator.GetAds();
        mainInterator = new MainInterator(getActivity());

        // InitId searches the inflated view, so it must run after inflate.
        InitId();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerList.setLayoutManager(mLayoutManager);
        searchWordAdapter = new SearchWordAdapter(getActivity(), list_active, new SearchWordAdapter.WordAdapterListener() {
            @Override
            public void click_phatam(Word word, int position) {

            }

            @Override
            public void click_item(Word word, int position) {
                Intent intent = new Intent(getActivity(),WordDetailActivity.class);

                Bundle args = new Bundle();
                // position indexes list_active, not the full list, so the filtered list is sent
                // along with it. With the example above, tapping the second row sends index 1,
                // which is the word at list position 2. The arguments travel as a Bundle under the
                // "WORD" extra.
                args.putSerializable("objects",list_active);
                args.putInt("index",position);
                args.putString("type","");
                intent.putExtra("WORD",args);
                startActivity(intent);
            }

            @Override
            public void click_like(Word word, int position) {

            }

            @Override
            public void check_filter( int count) {

            }

        });
        recyclerList.setItemAnimator(new DefaultItemAnimator());
        recyclerList.setAdapter(searchWordAdapter);

        recyclerList.setVisibility(View.VISIBLE);

        return view;
    }



    private void InitId(){

        rlResult = view.findViewById(R.id.rlResult);
        recyclerList = view.findViewById(R.id.recyclerList);
    }

    @Override
    public void onClick(View v) {

    }

}
