/*
 * Feeds a view pager with one PageFragment per TestCategory and takes the tab titles from the same
 * list. The list is held, not copied, so its size and order decide the pages.
 */
package adv.american.dictionary.adapter;

import adv.american.dictionary.model.entity.TestCategory;
import adv.american.dictionary.view.PageFragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One test page per category, titled with the category's name.
 */
public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

    ArrayList<TestCategory> list;
    Context context;

    public SampleFragmentPagerAdapter(Context context, ArrayList<TestCategory> list, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Page numbers handed to the fragment start at 1, so position 0 becomes page 1.
        // FragmentPagerAdapter calls this only for pages it has not created yet and keeps the ones
        // it has.
        return PageFragment.newInstance(position + 1, list.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }
}
