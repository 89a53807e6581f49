/*
 * Appends carrier ("crr") and connection type ("net") query parameters to an endpoint URL, using
 * device and network managers fetched from the resolver singleton on each call. A key already
 * present in the params table given to the constructor is not appended again, and neither key is
 * appended when params is null. The connection type also needs a network manager and the
 * ACCESS_NETWORK_STATE permission reported by the device manager.
 */
package com.elrilor.view.plugplay.networking.parameters;

import android.Manifest;

import com.elrilor.view.plugplay.sdk.OXMManagersResolver;
import com.elrilor.view.plugplay.sdk.deviceData.listeners.DeviceInfoListener;
import com.elrilor.view.plugplay.sdk.deviceData.listeners.NetworkListener;
import com.elrilor.view.plugplay.utils.helpers.Utils;
import com.elrilor.view.plugplay.utils.logger.OXLog;

import java.util.Hashtable;

public class NetworkParameterBuilder extends ParameterBuilder {

    private String networkConnection = "net";
    private String mobileCarrier = "crr";


    public NetworkParameterBuilder(Hashtable<String, String> params){
        this.params = params;
    }

    @Override
    public String appendBuilderParameters(String endPointURL) {
        DeviceInfoListener deviceInfoListener = OXMManagersResolver.getInstance().getDeviceManager();
        NetworkListener networkListener = OXMManagersResolver.getInstance().getNetworkManager();

        // The carrier is appended only when the device manager reports a value that is neither
        // null nor empty.
        if (deviceInfoListener!=null && params!=null && !params.containsKey("crr")) {
            String deviceCarrier = deviceInfoListener.getCarrier();
            if (deviceCarrier != null && !deviceCarrier.equals("")) {
                endPointURL = Utils.appendQueryStringParameter(endPointURL, mobileCarrier, deviceCarrier);
            }
        }


        if (networkListener!=null) {
            endPointURL = setNetworkParams(endPointURL, deviceInfoListener,networkListener);
        }

        return endPointURL;
    }

    private String setNetworkParams(String endPointURL, DeviceInfoListener deviceInfoListener, NetworkListener networkListener){
        // Without a device manager or the permission, the URL is returned unchanged and only a
        // verbose log is written.
        if (deviceInfoListener!=null && deviceInfoListener.isPermissionGranted(Manifest.permission.ACCESS_NETWORK_STATE)) {
            endPointURL = setNetworkType(endPointURL, networkListener);
        } else {
            OXLog.verbose("GeoLocationParameterBuilder", "Either LocationManager is not initilied or " + Manifest.permission.ACCESS_NETWORK_STATE + " is not defined");
        }
        return endPointURL;
    }

    private String setNetworkType(String endPointURL, NetworkListener networkListener){

        if(params!=null && !params.containsKey("net")) {
            UserParameters.OXMConnectionType networkConnectionType = networkListener.getConnectionType();

            // Only WIFI and CELL map to "wifi" and "cell"; any other connection type, or null,
            // leaves the URL unchanged.
            if (networkConnectionType == UserParameters.OXMConnectionType.WIFI) {
                endPointURL = Utils.appendQueryStringParameter(endPointURL, networkConnection, "wifi");
            } else if (networkConnectionType == UserParameters.OXMConnectionType.CELL) {
                endPointURL = Utils.appendQueryStringParameter(endPointURL, networkConnection, "cell");
            }
        }

        return endPointURL;
    }


}
