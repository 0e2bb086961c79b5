// Stand-in for Baidu Location SDK (com.baidu.location): the location client. There is no location device
// here: the fix comes from the system property "location.fix" =
// "latitude,longitude,province,city,district" (for example 34.76,113.65,河南省,郑州市,金水区), read when
// the fix is delivered. Each start() delivers one fix to the registered listeners on the main thread
// (posted, so it arrives after start() returns), of type BDLocation.TypeNetWorkLocation with those values
// and the address province + city + district (no separators). With the property unset or malformed, the fix has type
// BDLocation.TypeServerError and no coordinates or address, which the app treats as no location
// (stubs/, not the real library).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    /** System property holding "latitude,longitude,province,city,district". */
    public static final String FIX_PROPERTY = "location.fix";

    private static final String TAG = "LocationClient";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    private final Runnable deliverFix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = readFix();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.locOption = option;
        }
    }

    /** Adds the listener; one already registered is not added twice. */
    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /** Starts the client and posts one fix to the listeners. */
    public void start() {
        started = true;
        handler.post(deliverFix);
    }

    /** Stops the client; a fix not yet delivered is dropped. */
    public void stop() {
        started = false;
        handler.removeCallbacks(deliverFix);
    }

    public boolean isStarted() {
        return started;
    }

    private static BDLocation readFix() {
        BDLocation location = new BDLocation();
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        String setting = System.getProperty(FIX_PROPERTY);
        String[] parts = setting == null ? new String[0] : setting.split(",", -1);
        if (parts.length == 5) {
            try {
                double latitude = Double.parseDouble(parts[0].trim());
                double longitude = Double.parseDouble(parts[1].trim());
                String province = parts[2].trim();
                String city = parts[3].trim();
                String district = parts[4].trim();
                location.setLocType(BDLocation.TypeNetWorkLocation);
                location.setLocTypeDescription("fix from the setting " + FIX_PROPERTY);
                location.setLatitude(latitude);
                location.setLongitude(longitude);
                location.setProvince(province);
                location.setCity(city);
                location.setDistrict(district);
                location.setAddrStr(province + city + district);
                return location;
            } catch (NumberFormatException e) {
                Log.w(TAG, FIX_PROPERTY + " has bad coordinates: " + setting);
            }
        } else if (setting != null) {
            Log.w(TAG, FIX_PROPERTY + " needs latitude,longitude,province,city,district: " + setting);
        }
        location.setLocType(BDLocation.TypeServerError);
        location.setLocTypeDescription("no fix: " + FIX_PROPERTY + " is not set or malformed");
        return location;
    }
}
