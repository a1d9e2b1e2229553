/*
 * Binds the image-download screen's eight view fields by ID and clears them again on unbind. The
 * one-argument constructor looks the views up under the activity's window decor view. Each lookup
 * throws if the ID is missing or has the wrong type. unbind nulls every field, and because it
 * clears target first, a second call throws IllegalStateException.
 */
package com.selsavia.www.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ImageDownloadActivity_ViewBinding implements Unbinder {
  private ImageDownloadActivity target;

  @UiThread
  public ImageDownloadActivity_ViewBinding(ImageDownloadActivity target) {
    // Delegates with the decor view so that the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDownloadActivity_ViewBinding(ImageDownloadActivity target, View source) {
    this.target = target;

    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mImangDownloadEt = Utils.findRequiredViewAsType(source, R.id.imang_download_et, "field 'mImangDownloadEt'", TextView.class);
    target.mImangDownloadZcTv = Utils.findRequiredViewAsType(source, R.id.imang_download_zc_tv, "field 'mImangDownloadZcTv'", TextView.class);
    target.mHomeNameLl = Utils.findRequiredViewAsType(source, R.id.home_name_ll, "field 'mHomeNameLl'", LinearLayout.class);
    target.mImangDownloadRv = Utils.findRequiredViewAsType(source, R.id.imang_download_rv, "field 'mImangDownloadRv'", RecyclerView.class);
    target.mImangDownloadDzIv = Utils.findRequiredViewAsType(source, R.id.imang_download_dz_iv, "field 'mImangDownloadDzIv'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvBcIv = Utils.findRequiredViewAsType(source, R.id.rv_bc_iv, "field 'mRvBcIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is the case the refresh-layout null
    // checks in the response callbacks handle.
    target.mTopHeader = null;
    target.mImangDownloadEt = null;
    target.mImangDownloadZcTv = null;
    target.mHomeNameLl = null;
    target.mImangDownloadRv = null;
    target.mImangDownloadDzIv = null;
    target.mSmartRefreshLayout = null;
    target.mRvBcIv = null;
  }
}
