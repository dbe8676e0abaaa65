/*
 * Feeds a ViewPager from the caller's own fragment and name lists, so both lists must keep the
 * same length and order. Each page title comes from the "name" entry of the matching map.
 */
package com.evnedor.xchn.adapter.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 栏目页的适配器，页面与名称取自给定的列表（其调用者就地更新这些列表）。
 */
public class News_Lanmu_Adapter extends FragmentStatePagerAdapter {

	private final ArrayList<Fragment> fragments;
	private final List<Map<String, String>> names;

	public News_Lanmu_Adapter(FragmentManager fm, ArrayList<Fragment> fragments,
			List<Map<String, String>> names) {
		super(fm);
		this.fragments = fragments;
		this.names = names;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// A map with no "name" entry gives a null title.
		return names.get(position).get("name");
	}

	/** Pages are rebuilt in place, so none of the old ones is kept. */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
