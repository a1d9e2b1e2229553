/*
 * Binds an OnlineScreenActivity to its layout: the constructor finds each widget by resource id,
 * stores it in the activity's fields, and gives 21 of them click listeners that all forward to the
 * activity's one onViewClicked method. unbind undoes this by clearing the activity's fields,
 * detaching each listener and dropping the view references kept here. The binding holds the
 * activity in target from construction until unbind, and unbind succeeds only once.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class OnlineScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value means the bindings are
   * already cleared, and unbind checks it for exactly that.
   */
  private OnlineScreenActivity target;

  /**
   * Each of these fields keeps one view that received a click listener, so unbind can detach the
   * listener even after the matching activity field is nulled; the digits in the names are used as
   * they stand.
   */
  private View view2131297131;

  private View view2131297134;

  private View view2131297132;

  private View view2131296497;

  private View view2131296499;

  private View view2131296498;

  private View view2131296496;

  private View view2131297626;

  private View view2131297627;

  private View view2131297787;

  private View view2131297786;

  private View view2131297605;

  private View view2131297608;

  private View view2131297607;

  private View view2131296308;

  private View view2131296311;

  private View view2131296309;

  private View view2131296307;

  private View view2131296615;

  private View view2131296617;

  private View view2131296616;

  /**
   * Binds against the window's decor view, so every id below is searched in the activity's whole
   * view tree; the window must already hold the content view, or the required lookups fail.
   */
  public OnlineScreenActivity_ViewBinding(OnlineScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only in that every lookup runs before any listener can fire; a missing id stops
   * construction with an exception from the lookup helper, leaving earlier fields already
   * assigned.
   */
  public OnlineScreenActivity_ViewBinding(final OnlineScreenActivity target, View source) {
    this.target = target;

    View view;
    // The header is bound as a field only and gets no click listener, so it has no matching view
    // field and nothing to detach in unbind.
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    // Two steps are used instead of one typed lookup because the plain View is needed for the
    // listener, and the cast to TextView is checked separately so a wrong widget type fails with
    // the field name in the message.
    view = Utils.findRequiredView(source, R.id.number_one_tv, "field 'numberOneTv' and method 'onViewClicked'");
    target.numberOneTv = Utils.castView(view, R.id.number_one_tv, "field 'numberOneTv'", TextView.class);
    // Kept here, not read back from the activity, because unbind nulls the activity field before
    // it detaches listeners.
    view2131297131 = view;
    // The debouncing listener drops a second click that arrives before the main thread has handled
    // the first, across all such listeners, so two fast taps on different options reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler receives the clicked view itself, so the activity must tell the 21 sources
        // apart by that view, for example by its id; tapping number_two_tv passes the view stored
        // in view2131297134.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_two_tv, "field 'numberTwoTv' and method 'onViewClicked'");
    target.numberTwoTv = Utils.castView(view, R.id.number_two_tv, "field 'numberTwoTv'", TextView.class);
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_three_tv, "field 'numberThreeTv' and method 'onViewClicked'");
    target.numberThreeTv = Utils.castView(view, R.id.number_three_tv, "field 'numberThreeTv'", TextView.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The du group has four options, one more than the number group, and each is wired exactly
    // like the others.
    view = Utils.findRequiredView(source, R.id.du_one_tv, "field 'duOneTv' and method 'onViewClicked'");
    target.duOneTv = Utils.castView(view, R.id.du_one_tv, "field 'duOneTv'", TextView.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.du_two_tv, "field 'duTwoTv' and method 'onViewClicked'");
    target.duTwoTv = Utils.castView(view, R.id.du_two_tv, "field 'duTwoTv'", TextView.class);
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.du_three_tv, "field 'duThreeTv' and method 'onViewClicked'");
    target.duThreeTv = Utils.castView(view, R.id.du_three_tv, "field 'duThreeTv'", TextView.class);
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.du_four_tv, "field 'duFourTv' and method 'onViewClicked'");
    target.duFourTv = Utils.castView(view, R.id.du_four_tv, "field 'duFourTv'", TextView.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only two sort options are bound, each with its own view field and listener.
    view = Utils.findRequiredView(source, R.id.sort_one_tv, "field 'sortOneTv' and method 'onViewClicked'");
    target.sortOneTv = Utils.castView(view, R.id.sort_one_tv, "field 'sortOneTv'", TextView.class);
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_two_tv, "field 'sortTwoTv' and method 'onViewClicked'");
    target.sortTwoTv = Utils.castView(view, R.id.sort_two_tv, "field 'sortTwoTv'", TextView.class);
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The text view and its surrounding layout both get listeners, so a tap on either one reaches
    // onViewClicked, each time with a different view argument.
    view = Utils.findRequiredView(source, R.id.user_cs_tv, "field 'userCsTv' and method 'onViewClicked'");
    target.userCsTv = Utils.castView(view, R.id.user_cs_tv, "field 'userCsTv'", TextView.class);
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cast to RelativeLayout rather than TextView; it is the only clickable binding that is not a
    // text view.
    view = Utils.findRequiredView(source, R.id.user_cs_rl, "field 'userCsRl' and method 'onViewClicked'");
    target.userCsRl = Utils.castView(view, R.id.user_cs_rl, "field 'userCsRl'", RelativeLayout.class);
    view2131297786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The switch is bound without a click listener, so its changes never reach onViewClicked
    // through this class.
    target.authSwitch = Utils.findRequiredViewAsType(source, R.id.auth_switch, "field 'authSwitch'", Switch.class);
    // The sex options are three text views whose view fields are not stored in id order, which
    // does not affect behaviour.
    view = Utils.findRequiredView(source, R.id.sex_one_tv, "field 'sexOneTv' and method 'onViewClicked'");
    target.sexOneTv = Utils.castView(view, R.id.sex_one_tv, "field 'sexOneTv'", TextView.class);
    view2131297605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_two_tv, "field 'sexTwoTv' and method 'onViewClicked'");
    target.sexTwoTv = Utils.castView(view, R.id.sex_two_tv, "field 'sexTwoTv'", TextView.class);
    view2131297608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_three_tv, "field 'sexThreeTv' and method 'onViewClicked'");
    target.sexThreeTv = Utils.castView(view, R.id.sex_three_tv, "field 'sexThreeTv'", TextView.class);
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four age options follow the same find, cast, store and listen steps as the groups above.
    view = Utils.findRequiredView(source, R.id.age_one_tv, "field 'ageOneTv' and method 'onViewClicked'");
    target.ageOneTv = Utils.castView(view, R.id.age_one_tv, "field 'ageOneTv'", TextView.class);
    view2131296308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_two_tv, "field 'ageTwoTv' and method 'onViewClicked'");
    target.ageTwoTv = Utils.castView(view, R.id.age_two_tv, "field 'ageTwoTv'", TextView.class);
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_three_tv, "field 'ageThreeTv' and method 'onViewClicked'");
    target.ageThreeTv = Utils.castView(view, R.id.age_three_tv, "field 'ageThreeTv'", TextView.class);
    view2131296309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_four_tv, "field 'ageFourTv' and method 'onViewClicked'");
    target.ageFourTv = Utils.castView(view, R.id.age_four_tv, "field 'ageFourTv'", TextView.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ids and field names use the spelling hight as they stand; renaming them in the layout
    // would make these required lookups fail.
    view = Utils.findRequiredView(source, R.id.hight_one_tv, "field 'hightOneTv' and method 'onViewClicked'");
    target.hightOneTv = Utils.castView(view, R.id.hight_one_tv, "field 'hightOneTv'", TextView.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hight_two_tv, "field 'hightTwoTv' and method 'onViewClicked'");
    target.hightTwoTv = Utils.castView(view, R.id.hight_two_tv, "field 'hightTwoTv'", TextView.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hight_three_tv, "field 'hightThreeTv' and method 'onViewClicked'");
    target.hightThreeTv = Utils.castView(view, R.id.hight_three_tv, "field 'hightThreeTv'", TextView.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before clearing so the activity fields can still be nulled after
    // this.target is set to null.
    OnlineScreenActivity target = this.target;
    // A second call finds target null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work so the binding stops holding the activity even if a later step
    // throws.
    this.target = null;

    // Nulls all 23 fields this binding set on the activity, including the header and switch, so
    // none of them keeps a view alive after unbind.
    target.topHeader = null;
    target.numberOneTv = null;
    target.numberTwoTv = null;
    target.numberThreeTv = null;
    target.duOneTv = null;
    target.duTwoTv = null;
    target.duThreeTv = null;
    target.duFourTv = null;
    target.sortOneTv = null;
    target.sortTwoTv = null;
    target.userCsTv = null;
    target.userCsRl = null;
    target.authSwitch = null;
    target.sexOneTv = null;
    target.sexTwoTv = null;
    target.sexThreeTv = null;
    target.ageOneTv = null;
    target.ageTwoTv = null;
    target.ageThreeTv = null;
    target.ageFourTv = null;
    target.hightOneTv = null;
    target.hightTwoTv = null;
    target.hightThreeTv = null;

    // Setting each listener to null removes the anonymous listener, which refers back to the
    // activity, from a view that may outlive it; then the reference held here is dropped too.
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131297786.setOnClickListener(null);
    view2131297786 = null;
    view2131297605.setOnClickListener(null);
    view2131297605 = null;
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    // The last pair mirrors the final binding made in the constructor, so every view field set
    // there is cleared here.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
  }
}
