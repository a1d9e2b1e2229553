// Stand-in for Baidu location (com.baidu.lbsyun, not served by the Maven registry): request settings; the stand-in device answers once per start whatever they say.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    /** The real device repeats every span ms; this one reports once per start(). */
    public void setScanSpan(int span) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }
}
