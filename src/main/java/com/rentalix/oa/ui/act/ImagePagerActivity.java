/*
 * Reads a list of picture addresses from the intent and gives a ViewPager one ImageDetailFragment
 * per address, then jumps to the requested page. The state adapter builds each fragment when its
 * page is reached, and only the current page's fragment is resumed.
 */
package com.rentalix.oa.ui.act;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rentalix.oa.BaseActivity;
import com.rentalix.oa.ui.fragment.ImageDetailFragment;
import com.sygl.manager.R;

import java.util.ArrayList;

/**
 * Pages through the pictures of "image_urls", starting at "image_index".
 */
public class ImagePagerActivity extends BaseActivity {

    @Override
    public int contentLayout() {
        return R.layout.act_image_pager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init() {
        // The extra must be an ArrayList of String; when it is absent urls is null and getCount
        // throws a NullPointerException.
        ArrayList<String> urls = (ArrayList<String>) getIntent().getSerializableExtra("image_urls");
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return ImageDetailFragment.newInstance(urls.get(position));
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
        // With no image_index the pager opens on the first picture; ViewPager clamps an index past
        // the end to the last page.
        pager.setCurrentItem(getIntent().getIntExtra("image_index", 0));
    }
}
