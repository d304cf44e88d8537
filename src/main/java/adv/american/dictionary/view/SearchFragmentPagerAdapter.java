package adv.american.dictionary.view;

import adv.american.dictionary.model.entity.Word;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page per entry in list; each entry's type is the tab title and the filter for that page, and
 * allWords is the full word list given to every page.
 */
public class SearchFragmentPagerAdapter extends FragmentPagerAdapter{

    ArrayList<Word> list = null;
    ArrayList<Word> allWords = null;
    Context context;

    public SearchFragmentPagerAdapter(Context context,ArrayList<Word> list,ArrayList<Word> allWords, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.list = list;
        this.allWords =allWords;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Page numbers start at 1; position 0 becomes page 1.
        return SearchFragment.newInstance(position + 1,list.get(position),allWords);
    }


    @Override
    public CharSequence getPageTitle(int position) {

        return list.get(position).getType();
    }
}
