/*
 * Looks up the single audio player view of an AudioPlayActivity and stores it in the activity's
 * field, then clears that field on unbind; no click listeners are attached.
 */
package com.selsavia.www.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.JzvdStdMp3;

public class AudioPlayActivity_ViewBinding implements Unbinder {
  private AudioPlayActivity target;

  public AudioPlayActivity_ViewBinding(AudioPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioPlayActivity_ViewBinding(AudioPlayActivity target, View source) {
    this.target = target;

    target.mJzAududio = Utils.findRequiredViewAsType(source, R.id.jz_aududio, "field 'mJzAududio'", JzvdStdMp3.class);
  }

  @Override
  public void unbind() {
    AudioPlayActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJzAududio = null;
  }
}
