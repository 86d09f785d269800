/*
 * Supplies a ViewPager with one ReaderPageFragment per BookPage, and keeps its own list of live
 * fragments indexed by position. The list starts with one null slot per page. getItem fills a slot
 * when it builds a fragment. instantiateItem records whichever fragment the base adapter returns,
 * including one restored from saved state. destroyItem clears the slot again. refreshPages walks
 * this list and calls refresh on each live page fragment.
 */
package reader.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.altatro.epubkit.ui.view.DirectionalViewpager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pages.ReaderPageFragment;

import app.net.BookPage;

public class ReaderPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The caller's list is kept by reference, so changes to it change getCount and getItem.
     */
    private List<BookPage> pages;
    private ArrayList<Fragment> fragments;
    private String bookPath;
    private String pageType;
    private DirectionalViewpager viewPager;

    public ReaderPagerAdapter(FragmentManager fm, List<BookPage> pages, String bookPath, String pageType, DirectionalViewpager viewpager) {
        super(fm);
        this.pages = pages;
        this.bookPath = bookPath;
        this.pageType = pageType;
        this.viewPager = viewpager;
        // Arrays.asList over a new Fragment[n] gives n null slots, so set(position, ...) works for
        // every page index from the start.
        if (pages == null)
            this.fragments = new ArrayList<>();
        else
            this.fragments = new ArrayList<>(Arrays.asList(new Fragment[pages.size()]));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Guards set, which would throw IndexOutOfBoundsException for a position past the list
        // end.
        if (position >= fragments.size()) return;
        fragments.set(position, null);
    }

    @Override
    public int getCount() {
        // A null page list shows as an empty pager.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions or an empty page list give null instead of an exception.
        if (pages == null || pages.isEmpty() || position < 0 || position >= pages.size()) {
            return null;
        }
        while (fragments.size() <= position) fragments.add(null);
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            // Each new fragment gets its index, the book path, its page, the page type and the
            // pager.
            fragment = ReaderPageFragment.newInstance(position, bookPath, pages.get(position), pageType, viewPager);
            fragments.set(position, fragment);
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base adapter may return a fragment restored from saved state without calling
        // getItem, so the slot is updated here as well.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (position >= fragments.size()) return fragment;
        fragments.set(position, fragment);
        return fragment;
    }

    /**
     * Returns the live list itself, not a copy. Slots for destroyed or not-yet-built pages are
     * null.
     */
    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public void refreshPages() {
        if (fragments == null) return;
        for (Fragment fragment : fragments) {
            // Null slots fail the instanceof test and are skipped.
            if (fragment instanceof ReaderPageFragment) {
                ((ReaderPageFragment) fragment).refresh();
            }
        }
    }

}
