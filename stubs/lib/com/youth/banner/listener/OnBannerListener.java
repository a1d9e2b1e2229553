// Stand-in for Banner 1.4.x (com.youth.banner), which the Maven registry does not serve (2.x has another API, androidx).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
