/*
 * Connects ClassRoomActivity's view fields to views found by resource id under a root view, and
 * forwards clicks on the audio, video and picture text views to target.onViewClicked. The
 * constructor finds and casts each view, stores it in the activity's fields, and for the three
 * clickable ones also keeps a private reference and attaches a listener. unbind reverses this by
 * nulling the activity's fields and detaching the listeners. It works only once: a second call
 * finds target already null and throws.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.selsavia.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassRoomActivity_ViewBinding implements Unbinder {
	private ClassRoomActivity target;

	/**
	 * Private copies of the three clickable views, so unbind can still reach them to remove
	 * listeners after the activity's fields have been nulled.
	 */
	private View view7f0902d4;
	private View view7f090318;
	private View view7f0902fb;

	public ClassRoomActivity_ViewBinding(ClassRoomActivity target) {
		// Uses the window's decor view as the search root, so the activity's layout must already
		// be set or the required lookups below fail.
		this(target, target.getWindow().getDecorView());
	}

	public ClassRoomActivity_ViewBinding(final ClassRoomActivity target, View source) {
		this.target = target;

		View view;
		// The description string is only for the error raised when the id is absent from source or
		// the view has the wrong type.
		view = Utils.findRequiredView(source, R.id.mAudioText, "field 'mAudioText' and method 'onViewClicked'");
		target.mAudioText = Utils.castView(view, R.id.mAudioText, "field 'mAudioText'", TextView.class);
		view7f0902d4 = view;
		// A debouncing listener drops rapid repeat taps before they reach onViewClicked. All three
		// clickable views share that one handler, which tells them apart by the clicked view.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.mVideoText, "field 'mVideoText' and method 'onViewClicked'");
		target.mVideoText = Utils.castView(view, R.id.mVideoText, "field 'mVideoText'", TextView.class);
		view7f090318 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.mPictureText, "field 'mPictureText' and method 'onViewClicked'");
		target.mPictureText = Utils.castView(view, R.id.mPictureText, "field 'mPictureText'", TextView.class);
		view7f0902fb = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		// These five views are bound without listeners; they are only assigned to fields.
		target.mJZVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.mJZVideoPlayerStandard, "field 'mJZVideoPlayerStandard'", JZVideoPlayerStandard.class);
		target.mVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.mVideoRecyclerView, "field 'mVideoRecyclerView'", RecyclerView.class);
		target.mAudioRecyclerView = Utils.findRequiredViewAsType(source, R.id.mAudioRecyclerView, "field 'mAudioRecyclerView'", RecyclerView.class);
		target.mPictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPictureRecyclerView, "field 'mPictureRecyclerView'", RecyclerView.class);
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		ClassRoomActivity target = this.target;
		// target doubles as the "still bound" flag. Clearing it first makes any later unbind call
		// fail here instead of touching views that are already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mAudioText = null;
		target.mVideoText = null;
		target.mPictureText = null;
		target.mJZVideoPlayerStandard = null;
		target.mVideoRecyclerView = null;
		target.mAudioRecyclerView = null;
		target.mPictureRecyclerView = null;
		target.mSmartRefreshLayout = null;

		// The saved references are needed here because target's fields were set to null just
		// above.
		view7f0902d4.setOnClickListener(null);
		view7f0902d4 = null;
		view7f090318.setOnClickListener(null);
		view7f090318 = null;
		view7f0902fb.setOnClickListener(null);
		view7f0902fb = null;
	}
}
