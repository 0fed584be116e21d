/*
 * Supplies a ViewPager with BillListFragment pages and their tab titles. setData replaces both
 * together and notifies the pager. The page count follows the fragment list alone, so tab titles
 * are looked up by position, with an empty title as the fallback.
 */
package app.business.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.bill.list.BillListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for the bill list pages (all, income, outlay); each page is a BillListFragment.
 */
public class BillPagerAdapter extends FragmentPagerAdapter {
    /**
     * Public and mutable; editing it directly skips notifyDataSetChanged.
     */
    public List<BillListFragment> pages = new ArrayList<>();
    /**
     * Null until setData; with no pages, getCount is 0 and no title is asked for.
     */
    public String[] titles;

    public BillPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Replaces all pages at once, then notifies so the pager rebuilds its tabs.
     */
    public void setData(List<BillListFragment> fragments, String[] titles) {
        pages.clear();
        // The fragments are copied into pages, so later changes to the caller's list have no
        // effect here.
        pages.addAll(fragments);
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override public int getCount() { return pages.size(); }

    /**
     * Returns the stored instance itself, never a new fragment.
     */
    @Override public Fragment getItem(int postion) { return pages.get(postion); }

    @Override public CharSequence getPageTitle(int position) {
        // Titles may be fewer than pages; extra pages get an empty title.
        if (titles.length > position) { return titles[position]; }
        return "";
    }
}
