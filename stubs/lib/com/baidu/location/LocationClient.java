// Stand-in for Baidu location (com.baidu.lbsyun, not served by the Maven registry): the location device is a host here.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * start() reports the position named by the system property stub.location ("lat,lng", e.g. "39.9,116.4"; anything
 * after is ignored), else one with no position.
 */
public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    /** One fix to every registered listener, on the main looper. */
    public void start() {
        String[] position = System.getProperty("stub.location", "").split(",");
        final BDLocation location = position.length < 2 ? new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE)
                : new BDLocation(Double.parseDouble(position[0].trim()), Double.parseDouble(position[1].trim()));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BDAbstractLocationListener listener : listeners) listener.onReceiveLocation(location);
        });
    }
}
