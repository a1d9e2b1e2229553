/*
 * Binds CompassDirectionActivity's header, sixteen circular buttons and door image to views found
 * by resource id under a root view. It also forwards clicks on the eight large buttons to
 * target.onViewClicked. The small buttons, header and door are only assigned to fields, so only
 * the large ones react to taps. unbind must follow construction exactly once; it nulls every field
 * it set and removes the eight listeners.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.CircleImageView;
import com.selsavia.www.view.HeadTitleLinearView;

public class CompassDirectionActivity_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and cleared first in unbind. While it is non-null the bindings are
	 * live.
	 */
	private CompassDirectionActivity target;

	/**
	 * Private references to the eight large buttons, kept so unbind can detach their listeners
	 * after the activity's fields are nulled. Each is assigned right before its listener is
	 * attached.
	 */
	private View view7f090096;
	private View view7f090097;
	private View view7f090098;
	private View view7f090099;
	private View view7f09009a;
	private View view7f09009b;
	private View view7f09009c;
	private View view7f09009d;

	public CompassDirectionActivity_ViewBinding(CompassDirectionActivity target) {
		// The decor view is the search root, so the activity's content view must be in place
		// before this runs.
		this(target, target.getWindow().getDecorView());
	}

	public CompassDirectionActivity_ViewBinding(final CompassDirectionActivity target, View source) {
		this.target = target;

		View view;
		// If any required id is missing or the view has the wrong type, construction stops with an
		// error that quotes this description.
		target.compassDirectionHead = Utils.findRequiredViewAsType(source, R.id.compass_direction_head, "field 'compassDirectionHead'", HeadTitleLinearView.class);
		// Looks up the view once and then casts it. The same View object becomes both the activity
		// field and the private reference used for listener removal.
		view = Utils.findRequiredView(source, R.id.compass_direction_button1, "field 'compassDirectionButton1' and method 'onViewClicked'");
		target.compassDirectionButton1 = Utils.castView(view, R.id.compass_direction_button1, "field 'compassDirectionButton1'", CircleImageView.class);
		view7f090096 = view;
		// Debouncing suppresses quick repeat taps. Each large button passes itself to the shared
		// onViewClicked, which switches on its id to choose the label.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.compass_direction_button2, "field 'compassDirectionButton2' and method 'onViewClicked'");
		target.compassDirectionButton2 = Utils.castView(view, R.id.compass_direction_button2, "field 'compassDirectionButton2'", CircleImageView.class);
		view7f090097 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.compass_direction_button3, "field 'compassDirectionButton3' and method 'onViewClicked'");
		target.compassDirectionButton3 = Utils.castView(view, R.id.compass_direction_button3, "field 'compassDirectionButton3'", CircleImageView.class);
		view7f090098 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.compass_direction_button4, "field 'compassDirectionButton4' and method 'onViewClicked'");
		target.compassDirectionButton4 = Utils.castView(view, R.id.compass_direction_button4, "field 'compassDirectionButton4'", CircleImageView.class);
		view7f090099 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.compass_direction_button5, "field 'compassDirectionButton5' and method 'onViewClicked'");
		target.compassDirectionButton5 = Utils.castView(view, R.id.compass_direction_button5, "field 'compassDirectionButton5'", CircleImageView.class);
		view7f09009a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.compass_direction_button6, "field 'compassDirectionButton6' and method 'onViewClicked'");
		target.compassDirectionButton6 = Utils.castView(view, R.id.compass_direction_button6, "field 'compassDirectionButton6'", CircleImageView.class);
		view7f09009b = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.compass_direction_button7, "field 'compassDirectionButton7' and method 'onViewClicked'");
		target.compassDirectionButton7 = Utils.castView(view, R.id.compass_direction_button7, "field 'compassDirectionButton7'", CircleImageView.class);
		view7f09009c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.compass_direction_button8, "field 'compassDirectionButton8' and method 'onViewClicked'");
		target.compassDirectionButton8 = Utils.castView(view, R.id.compass_direction_button8, "field 'compassDirectionButton8'", CircleImageView.class);
		view7f09009d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		// Small buttons get fields only; initButton positions them, but taps on them do nothing.
		target.compassDirectionSmallButton1 = Utils.findRequiredViewAsType(source, R.id.compass_direction_small_button1, "field 'compassDirectionSmallButton1'", CircleImageView.class);
		target.compassDirectionSmallButton2 = Utils.findRequiredViewAsType(source, R.id.compass_direction_small_button2, "field 'compassDirectionSmallButton2'", CircleImageView.class);
		target.compassDirectionSmallButton3 = Utils.findRequiredViewAsType(source, R.id.compass_direction_small_button3, "field 'compassDirectionSmallButton3'", CircleImageView.class);
		target.compassDirectionSmallButton4 = Utils.findRequiredViewAsType(source, R.id.compass_direction_small_button4, "field 'compassDirectionSmallButton4'", CircleImageView.class);
		target.compassDirectionSmallButton5 = Utils.findRequiredViewAsType(source, R.id.compass_direction_small_button5, "field 'compassDirectionSmallButton5'", CircleImageView.class);
		target.compassDirectionSmallButton6 = Utils.findRequiredViewAsType(source, R.id.compass_direction_small_button6, "field 'compassDirectionSmallButton6'", CircleImageView.class);
		target.compassDirectionSmallButton7 = Utils.findRequiredViewAsType(source, R.id.compass_direction_small_button7, "field 'compassDirectionSmallButton7'", CircleImageView.class);
		target.compassDirectionSmallButton8 = Utils.findRequiredViewAsType(source, R.id.compass_direction_small_button8, "field 'compassDirectionSmallButton8'", CircleImageView.class);
		// The door image is moved in code by setTranslationX/Y, so this field must be bound before
		// initView computes its position.
		target.compassDirectionDoor = Utils.findRequiredViewAsType(source, R.id.compass_direction_door, "field 'compassDirectionDoor'", ImageView.class);
	}

	@Override
	public void unbind() {
		CompassDirectionActivity target = this.target;
		// A second unbind finds target already null and throws rather than clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the activity's fields lets the released views and header be collected while the
		// activity object lives on.
		target.compassDirectionHead = null;
		target.compassDirectionButton1 = null;
		target.compassDirectionButton2 = null;
		target.compassDirectionButton3 = null;
		target.compassDirectionButton4 = null;
		target.compassDirectionButton5 = null;
		target.compassDirectionButton6 = null;
		target.compassDirectionButton7 = null;
		target.compassDirectionButton8 = null;
		target.compassDirectionSmallButton1 = null;
		target.compassDirectionSmallButton2 = null;
		target.compassDirectionSmallButton3 = null;
		target.compassDirectionSmallButton4 = null;
		target.compassDirectionSmallButton5 = null;
		target.compassDirectionSmallButton6 = null;
		target.compassDirectionSmallButton7 = null;
		target.compassDirectionSmallButton8 = null;
		target.compassDirectionDoor = null;

		// Listeners are removed through the saved references because the matching activity fields
		// were nulled above. Each reference is cleared right after its listener.
		view7f090096.setOnClickListener(null);
		view7f090096 = null;
		view7f090097.setOnClickListener(null);
		view7f090097 = null;
		view7f090098.setOnClickListener(null);
		view7f090098 = null;
		view7f090099.setOnClickListener(null);
		view7f090099 = null;
		view7f09009a.setOnClickListener(null);
		view7f09009a = null;
		view7f09009b.setOnClickListener(null);
		view7f09009b = null;
		view7f09009c.setOnClickListener(null);
		view7f09009c = null;
		view7f09009d.setOnClickListener(null);
		view7f09009d = null;
	}
}
