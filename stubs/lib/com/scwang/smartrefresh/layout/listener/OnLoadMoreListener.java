// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which the Maven registry does not serve (2.x is androidx, other package).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
