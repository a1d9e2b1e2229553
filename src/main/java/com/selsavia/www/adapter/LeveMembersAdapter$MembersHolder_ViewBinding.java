/*
 * Wires the two text views of a members row holder to views found by id in the row's layout, and
 * clears them again on unbind. The constructor fills the holder's fields, and unbind can succeed
 * only once, because it nulls the stored target and throws on a later call.
 */
package com.selsavia.www.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;

public class LeveMembersAdapter$MembersHolder_ViewBinding implements Unbinder {

    private LeveMembersAdapter.MembersHolder target;

    @UiThread
    public LeveMembersAdapter$MembersHolder_ViewBinding(LeveMembersAdapter.MembersHolder target, View source) {
        this.target = target;

        // The required lookup throws if the layout lacks the id. mUserName is taken from the
        // mTitle1 view.
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.mTitle1, "field 'mUserName'", TextView.class);
        target.mContent1 = Utils.findRequiredViewAsType(source, R.id.mContent1, "field 'mContent1'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local and nulling the field before clearing the views is what
        // makes a second unbind fail fast.
        LeveMembersAdapter.MembersHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserName = null;
        target.mContent1 = null;
    }
}
