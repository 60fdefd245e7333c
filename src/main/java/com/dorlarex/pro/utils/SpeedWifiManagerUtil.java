/*
 * Process-wide helper around WifiManager that reads the current connection, starts scans and
 * connections, and turns system broadcasts into three listener callbacks. A single instance from
 * getInstance holds the managers, the registration flag and the connected and connecting SSIDs.
 * connectWifi records the SSID being joined. The receiver later clears it on success, on a FAILED
 * network state or on an authentication error, and reports through ConnectListener. Each setter
 * replaces the previous listener, and callbacks only arrive while the receiver is registered.
 */
package com.dorlarex.pro.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.dorlarex.pro.App;

import java.util.List;

/**
 * Wi-Fi 管理：状态、扫描、连接与广播监听
 */
public class SpeedWifiManagerUtil {

    /**
     * volatile makes the instance written inside the lock visible to threads that read it without
     * locking in getInstance.
     */
    public static volatile SpeedWifiManagerUtil instance;

    public WifiManager mWifiManager;
    public LocationManager mLocationManager;

    public ConnectListener mConnectListener;
    public WifiStateListener mWifiStateListener;
    public GpsStateListener mGpsStateListener;

    public boolean registered = false;
    // 当前已连接的 Wi-Fi 与正在连接的 Wi-Fi
    public String connectedSsid;
    public String connectingSsid;

    /**
     * Reads App.application, so that must already be set when getInstance is first called.
     */
    public SpeedWifiManagerUtil() {
        Context context = App.application;
        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static SpeedWifiManagerUtil getInstance() {
        if (instance == null) {
            synchronized (SpeedWifiManagerUtil.class) {
                if (instance == null) {
                    instance = new SpeedWifiManagerUtil();
                }
            }
        }
        return instance;
    }

    public WifiManager getWifiManager() {
        return mWifiManager;
    }

    /**
     * 当前连接的 Wi-Fi 名称（无引号），未连接时返回 ""
     */
    public String getSsid() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        // A network id of -1 means the device is not associated with any network.
        if (info == null || info.getNetworkId() == -1) {
            return "";
        }
        String ssid = info.getSSID();
        // The system returns this placeholder when it will not reveal the name; it is treated as
        // not connected.
        if (ssid == null || "<unknown ssid>".equals(ssid)) {
            return "";
        }
        // Names that read as text come back wrapped in double quotes, so "\"Home\"" becomes
        // "Home"; a name without quotes is returned as is.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public int getRssi() {
        return mWifiManager.getConnectionInfo().getRssi();
    }

    public String getIpAddress() {
        int ip = mWifiManager.getConnectionInfo().getIpAddress();
        // The first octet sits in the lowest byte, so shifting by 0, 8, 16 and 24 reads the octets
        // in order: 0x0101A8C0 gives 192.168.1.1.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    /**
     * 下行速率（Mbps），取当前连接的速率
     */
    public int getWifiDownstreamSpeed(Context context) {
        return mWifiManager.getConnectionInfo().getLinkSpeed();
    }

    public List<ScanResult> getScanResults() {
        return mWifiManager.getScanResults();
    }

    public void startScan() {
        mWifiManager.startScan();
    }

    public void setWifiEnabled(boolean enabled) {
        mWifiManager.setWifiEnabled(enabled);
    }

    /**
     * 使用密码连接 WPA 网络，结果通过 ConnectListener 回调
     */
    public void connectWifi(String ssid, String password) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects an ASCII SSID and passphrase inside double quotes.
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"" + password + "\"";
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        config.status = WifiConfiguration.Status.ENABLED;
        // Set before adding the network, so a failure reported at once or by a later broadcast can
        // still name the network.
        connectingSsid = ssid;
        int networkId = mWifiManager.addNetwork(config);
        // addNetwork returns -1 when the system rejects the configuration; both failures go
        // through the same onConnectFailed path as broadcast failures.
        if (networkId == -1 || !mWifiManager.enableNetwork(networkId, true)) {
            onConnectFailed(ssid);
            return;
        }
        mWifiManager.reconnect();
    }

    public void registerReceiver() {
        // The flag stops the receiver being registered twice, and stops an unregister while not
        // registered, which would throw IllegalArgumentException.
        if (registered) return;
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(LocationManager.MODE_CHANGED_ACTION);
        // Registered on the application context, so it keeps delivering after the registering
        // screen is gone, until unregisterReceiver is called.
        App.application.registerReceiver(mReceiver, filter);
        registered = true;
    }

    public void unregisterReceiver() {
        if (!registered) return;
        App.application.unregisterReceiver(mReceiver);
        registered = false;
    }

    public final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                // Intermediate states such as enabling or disabling are ignored.
                if (mWifiStateListener == null) return;
                if (state == WifiManager.WIFI_STATE_ENABLED) {
                    mWifiStateListener.onOpen();
                } else if (state == WifiManager.WIFI_STATE_DISABLED) {
                    mWifiStateListener.onClose();
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info == null) return;
                if (info.isConnected()) {
                    // Remembered so a later disconnect can report which network was lost.
                    connectedSsid = getSsid();
                    connectingSsid = null;
                    if (mConnectListener != null) mConnectListener.onConnect();
                } else if (info.getDetailedState() == NetworkInfo.DetailedState.FAILED && connectingSsid != null) {
                    // 连接失败
                    onConnectFailed(connectingSsid);
                } else if (info.getState() == NetworkInfo.State.DISCONNECTED) {
                    // 断开连接
                    String ssid = connectedSsid;
                    // connectedSsid is cleared before the callback, so onFailed gets the network
                    // just lost, or null if none was recorded.
                    connectedSsid = null;
                    if (mConnectListener != null) mConnectListener.onFailed(ssid);
                }
            } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)) {
                int error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
                // -1 is the default when the extra is absent; only an authentication error during
                // an attempt started by connectWifi is reported.
                if (error == WifiManager.ERROR_AUTHENTICATING && connectingSsid != null) {
                    // 密码错误
                    onConnectFailed(connectingSsid);
                }
            } else if (LocationManager.MODE_CHANGED_ACTION.equals(action)) {
                if (mGpsStateListener != null) {
                    // Reports whether the GPS provider is on after the location mode changes.
                    mGpsStateListener.onChange(mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
                }
            }
        }
    };

    /**
     * Clears the pending SSID first, so later FAILED or authentication broadcasts for the same
     * attempt are not reported again.
     */
    public void onConnectFailed(String ssid) {
        connectingSsid = null;
        if (mConnectListener != null) {
            mConnectListener.onFailed(ssid);
        }
    }

    public void setConnectListener(ConnectListener listener) {
        mConnectListener = listener;
    }

    public void setWifiStateListener(WifiStateListener listener) {
        mWifiStateListener = listener;
    }

    public void setGpsStateListener(GpsStateListener listener) {
        mGpsStateListener = listener;
    }

    public interface ConnectListener {
        void onConnect();

        void onFailed(String ssid);
    }

    public interface WifiStateListener {
        void onOpen();

        void onClose();
    }

    public interface GpsStateListener {
        void onChange(boolean isOpen);
    }
}
