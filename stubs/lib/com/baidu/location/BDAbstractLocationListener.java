// Stand-in for Baidu location (com.baidu.lbsyun, not served by the Maven registry): receives fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
