/*
 * Stand-in for the AdMob SDK's ad request: what a banner or interstitial load asks for. The test
 * devices are kept but change nothing here, since there is no ad server.
 */
package services.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdLoadRequest {
    public final RequestData data;

    private AdLoadRequest(RequestData data) {
        this.data = data;
    }

    /** The request's settings, as the SDK hands them on to a load. */
    public static final class RequestData {
        public final List<String> testDevices = new ArrayList<>();

        public void addTestDevice(String deviceId) {
            testDevices.add(deviceId);
        }
    }

    public static final class AdRequestBuilder {
        public final RequestData config = new RequestData();

        public AdLoadRequest build() {
            return new AdLoadRequest(config);
        }
    }
}
