/*
 * Feeds a fixed list of fragments and a matching list of titles to a pager through
 * FragmentStatePagerAdapter. It also remembers the fragment the pager last marked as primary.
 * Titles are looked up by the same position as fragments, so the titles list needs at least
 * getCount entries.
 */
package com.torvoro.asd.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> list;

    private Fragment fragment;

    private List<String> titles;


    public FragmentAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Stored before delegating to super, so getFragment returns the page the pager now treats
        // as current.
        fragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

}
