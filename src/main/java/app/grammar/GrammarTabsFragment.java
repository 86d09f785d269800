/*
 * Shows three tabs of user lists in a view pager, built from sample info read from a cache when
 * the fragment attaches. onViewCreated makes the tab titles and an equally sized page array, then
 * connects a pager adapter to the view pager and the tab layout. The adapter creates each page
 * lazily on its first request and stores it, so later requests get the same instance. With no
 * cached sample info, nothing is set up and the pager gets no adapter.
 */
package app.grammar;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.CheckInManager;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import app.codec.DecoderFacade;

import app.callbacks.ToolbarFragment;

import org.jetbrains.annotations.Nullable;

public class GrammarTabsFragment extends ToolbarFragment {

	private String[] titles;

	private UserListFragment[] pages;

	private ViewPager viewPager;

	private TabLayout tabLayout;

	private UserSampleInfo sampleInfo;

    @Override
    public void onAttach(Activity ctx) {
        super.onAttach(ctx);
        // Read at attach time, before any view exists, so onViewCreated can decide whether to
        // build the tabs at all.
        sampleInfo = CheckInManager.getCachedSampleInfo();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_grammar_tabs, container, false);
	}

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Returning here leaves titles and pages null, but no adapter is created, so nothing reads
        // them.
        if (sampleInfo == null) {
            return;
        }
        titles = new String[]{
                getString(R.string.tab_user_list),
                getString(R.string.tab_user_list_other),
                getString(R.string.tab_black_list),
        };
        // One slot per title; getCount uses this length while getPageTitle indexes titles, so both
        // arrays must stay the same size.
        pages = new UserListFragment[titles.length];

        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        SamplePagerAdapter adapter = new SamplePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

	private class SamplePagerAdapter extends FragmentPagerAdapter {
		public SamplePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return pages.length;
		}
		
		@Override
		public Fragment getItem(int position) {
			// Only the first request for a position builds a fragment; every later request returns
			// the stored one.
			if (pages[position] == null) {
                UserListFragment fragment;
                // Positions 0 and 1 are both list pages that differ only in the one string pair
                // put in their arguments; any other position, here 2, becomes a black-list page
                // with no arguments.
                if (position == 0) {
                    fragment = new UserListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                            DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    fragment.setArguments(bundle);
                } else if (position == 1) {
                    fragment = new UserListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                            DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    fragment.setArguments(bundle);
                } else {
                    fragment = new BlackListFragment();
                }
                // Each page, of whichever kind, gets the same cached sample info before it is
                // stored.
                fragment.setUserInfo(sampleInfo);

				pages[position] = fragment;
			}
			return pages[position];
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}
			
	}
	
	
}
