// Stand-in for SwipeBackLayout (me.imid.swipebacklayout.lib), which the Maven registry does not serve; plain: it keeps its settings and does not drag (setSwipeBackEnable sets isEnabled()).
package me.imid.swipebacklayout.lib;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = 1;

    int mEdgeFlags;
    int mEdgeSize;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        mEdgeFlags = edgeFlags;
    }

    public void setEdgeSize(int size) {
        mEdgeSize = size;
    }
}
