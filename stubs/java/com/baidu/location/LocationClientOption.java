// Stand-in for Baidu Location SDK's com.baidu.location.LocationClientOption.
package com.baidu.location;

public class LocationClientOption {

    boolean isNeedAddress;

    /** Without an address the fix carries no city or district. */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /** Accepted for compatibility: the stand-in always uses the current reverse geocoding service. */
    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
    }
}
