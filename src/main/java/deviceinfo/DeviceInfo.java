/*
 * Holds a device's OS version, SDK version and device type as an immutable value that compares,
 * hashes and prints by those three strings. Two instances with the same three strings are equal
 * and hash alike, so they can serve as the same map key. The printed form also reports a fixed OS
 * name and a null advertising id.
 */
package deviceinfo;

import T6.c_2;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class DeviceInfo {
    public final String osVersion;
    public final String sdkVersion;
    public final String deviceType;

    /**
     * Each argument must be non-null. checkNotNullParameter throws at once, naming the parameter,
     * so the fields are never null once an instance exists.
     */
    public DeviceInfo(String osVersion, String sdkVersion, String deviceType) {
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
        this.deviceType = deviceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // the advertising id is always null
        return Intrinsics.areEqual(this.osVersion, deviceInfo.osVersion) && Intrinsics.areEqual(this.sdkVersion, deviceInfo.sdkVersion) && Intrinsics.areEqual(this.deviceType, deviceInfo.deviceType) && Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // Nests one call per field, in the order osVersion, sdkVersion, deviceType, starting from
        // a fixed seed and passing 31 each time. It reads the same three fields that equals
        // compares.
        return c_2.h(c_2.h(c_2.h(-933324943, 31, this.osVersion), 31, this.sdkVersion), 31, this.deviceType);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("DeviceInfo(os=android, osVersion=");
        sb2.append(this.osVersion);
        sb2.append(", sdkVersion=");
        sb2.append(this.sdkVersion);
        sb2.append(", deviceType=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb2, this.deviceType, ", advertisingId=null)");
    }
}
