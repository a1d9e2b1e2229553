/*
 * Wires FriendActivity's header, tab strip and pager fields to views found by id, and clears them
 * again. Either constructor does all lookups at once, and unbind releases the activity and nulls
 * the three fields. unbind may run only once per binding.
 */
package com.selsavia.www.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.NoScrollViewPager;

public class FriendActivity_ViewBinding implements Unbinder {

    private FriendActivity target;

    public FriendActivity_ViewBinding(FriendActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FriendActivity_ViewBinding(FriendActivity target, View source) {
        this.target = target;

        target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        FriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topHeader = null;
        target.tablayout = null;
        target.mViewPager = null;
    }
}
