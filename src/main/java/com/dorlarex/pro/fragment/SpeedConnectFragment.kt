/*
 * Shows the Wi-Fi connect screen: it lists nearby networks, offers free, secure and password
 * connection dialogs, and switches the header and status panels as permission, GPS, Wi-Fi and
 * connection state change. init sets up the layout manager, then initManager asks for permission
 * and registers the scan receiver, then initData builds the adapter and dialogs and attaches every
 * listener. SpeedWifiManagerUtil callbacks (connect, fail, open, close, GPS) write the shared
 * flags isOpen, isClose and isConnect and redraw the panels; onResume reads those flags through
 * the whetherOpenGPS → whetherOpenWifi → whetherWifiConnect chain. Most user actions are gated
 * behind a half-screen ad and run only when that ad closes.
 */
package com.dorlarex.pro.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.collection.SimpleArrayMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.pro.activity.AntiRubbingNetActivity
import com.dorlarex.pro.activity.NetworkAccelerationActivity
import com.dorlarex.pro.activity.PhoneCoolsDownActivity
import com.dorlarex.pro.activity.SecurityDetectionActivity
import com.dorlarex.pro.adapter.SpeedConnectWifiAdapter
import com.dorlarex.pro.base.BaseVBFragment
import com.dorlarex.pro.bean.ScanResultsBean
import com.dorlarex.pro.databinding.SpeedFragmentHomeConnectBinding
import com.dorlarex.pro.manager.HalfScreenManager
import com.dorlarex.pro.manager.NativeAdLoadManager
import com.dorlarex.pro.manager.NativeAdManager
import com.dorlarex.pro.popup.ConnectOptionsDialog
import com.dorlarex.pro.popup.ConnectingDialog
import com.dorlarex.pro.popup.PasswordConnectDialog
import com.dorlarex.pro.popup.SpeedPermissionDescriptionDialog
import com.dorlarex.pro.utils.PermissionRequestRecordUtil
import com.dorlarex.pro.utils.SPUtils
import com.dorlarex.pro.utils.SpeedWifiManagerUtil
import com.dorlarex.pro.utils.SpeedWifiManagerUtil.ConnectListener
import com.dorlarex.pro.utils.SpeedWifiManagerUtil.WifiStateListener
import com.yijuliuliangzhushou.wifl.StringFog
import java.util.Collections

/**
 * Implements View.OnClickListener so the three tool tiles registered in init share one onClick.
 */
class SpeedConnectFragment : BaseVBFragment<SpeedFragmentHomeConnectBinding>(), View.OnClickListener {
    private val TAG = StringFog.a("", "")
    private var locationManager: LocationManager? = null
    private lateinit var optionsDialog: ConnectOptionsDialog
    private lateinit var passwordConnectDialog: PasswordConnectDialog
    private lateinit var connectingDialog: ConnectingDialog
    private lateinit var descriptionDialog: SpeedPermissionDescriptionDialog
    /**
     * Set at the end of initManager; onResume loads the native ad only once this is true.
     */
    private var isCreate = false
    /**
     * Set only by the Wi-Fi state listener; whetherOpenWifi reads it to decide between scanning
     * and the "off" state.
     */
    private var isOpen = false
    /**
     * Set when Wi-Fi closes so the next onFailed callback leaves the closed-state layout in place,
     * then cleared there or on onOpen.
     */
    private var isClose = false
    /**
     * True after onConnect and false after onFailed; whetherWifiConnect chooses the connected or
     * not-connected header from it.
     */
    private var isConnect = false
    private lateinit var connectWifiAdapter: SpeedConnectWifiAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Filled by the list item click and read later by the password dialog, the connecting dialog
     * and onFailed to match the network that failed.
     */
    private var mSsid:String?=null
    private var mPosition = 0
    /**
     * Counts denials in this fragment instance only; when it reaches 2 the count is also saved
     * through SPUtils so the limit survives a restart.
     */
    var permissionsFrequency = 0
    private val PERMISSION_REQUEST_CODE = 100
    /**
     * Rebuilt on every scan broadcast and handed to the adapter; the connected network, if any, is
     * placed at index 0.
     */
    private lateinit var realWifiList: MutableList<ScanResultsBean>

    /**
     * Asks only when PermissionRequestRecordUtil says both that a request is due and that one may
     * be made again; otherwise a toast is shown or nothing happens.
     */
    private fun applyLocationPermission() {
        if (PermissionRequestRecordUtil.shouldRequest(StringFog.a("", ""))) {
            if (PermissionRequestRecordUtil.canRequestAgain(StringFog.a("", ""))) {
                // 请求权限
                requestPermissions(arrayOf(StringFog.a("", "")), PERMISSION_REQUEST_CODE)
                // The description dialog is shown next to the system prompt and closed in
                // onRequestPermissionsResult.
                descriptionDialog.show()
            } else {
                ToastUtils.showLong(StringFog.a("", ""))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results for other request codes are passed to super and otherwise ignored.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            descriptionDialog.dismiss()
            // 检查权限是否被授予
            if (grantResults.isNotEmpty()) {
                // 检查是否同意了位置权限
                var isLocation = false
                // Each pass overwrites isLocation, so the outcome follows the last entry in
                // grantResults; with the single permission requested here that is its own result.
                for (i in grantResults.indices) {
                    isLocation = grantResults[i] == PackageManager.PERMISSION_DENIED
                }
                if (!isLocation) {
                    Log.d(TAG, StringFog.a("", ""))
                } else {
                    // 用户拒绝了权限
                    permissionsFrequency++
                    if (permissionsFrequency == 2) {
                        SPUtils.put(StringFog.a("", ""), permissionsFrequency)
                    }
                    Log.d(TAG, StringFog.a("", ""))
                }
            }
        }
    }

    /**
     * The adapter and dialogs must exist before the set* calls, because every setter touches one
     * of these lateinit fields and would throw if run first.
     */
    private fun initData() {
        realWifiList = ArrayList()
        connectWifiAdapter = SpeedConnectWifiAdapter(requireActivity())
        binding.connectRecyclerView.setAdapter(connectWifiAdapter)
        optionsDialog = ConnectOptionsDialog(requireContext())
        passwordConnectDialog = PasswordConnectDialog(requireContext())
        connectingDialog = ConnectingDialog(requireContext())
        setFreeConnectionOnClick()
        setItemOnClickListener()
        setPasswordOnClickListener()
        setSecureOnClickListener()
        setPasswordConnectInterface()
        setWifiStateListener()
        setWifiConnectListener()
        setGpsStateListener()
    }

    /**
     * descriptionDialog is built before applyLocationPermission because that method may show it at
     * once.
     */
    private fun initManager() {
        locationManager = activity?.getSystemService(StringFog.a("", "")) as LocationManager?
        descriptionDialog = SpeedPermissionDescriptionDialog(
            requireContext(), StringFog.a("", ""), StringFog.a("", ""))

        applyLocationPermission()
        val filter = IntentFilter(StringFog.a("", ""))
        // Registered with the fragment's context here and unregistered in onDestroy, so the
        // receiver lives for the whole fragment lifetime.
        requireContext().registerReceiver(mWifiScanReceiver, filter)
        isCreate = true
    }

    /**
     * Wraps the caller's listener so the requested action runs only when HalfScreenManager reports
     * the ad closed.
     */
    private fun showHalfScreenAd(listener: HalfScreenManager.IHalfScreenListener) {
        HalfScreenManager.getInstance().showAdWithListener(requireActivity(), object : HalfScreenManager.IHalfScreenListener {
            override fun close() {
                listener.close()
            }
        })
    }

    //加载原生广告
    private fun loadNativeAd() {
        // pollAd may return null; then the ad container keeps whatever it already shows.
        val ad = NativeAdLoadManager.getInstance().pollAd(requireActivity())
        if (ad != null) {
            //显示广告。。。
            NativeAdManager.getInstance().destroyAndHide(binding.flAd)
            NativeAdManager.getInstance().renderExpressAd(requireActivity(), binding.flAd, ad)
        }
    }

    private fun setFreeConnectionOnClick() {
        // The adapter supplies only the SSID here; no password is passed on, so the dialog runs
        // the passwordless path.
        connectWifiAdapter.setFreeConnectionOnClick{ ssid: String ->
            showHalfScreenAd(object: HalfScreenManager.IHalfScreenListener {
                override fun close() {
                    connectingDialog.show()
                    connectingDialog.setDeviceName(ssid)
                    connectingDialog.showConnectedLayout()
                    // Clearing the window background removes the default dialog frame behind the
                    // custom layout.
                    connectingDialog.window?.decorView?.background = null
                    connectingDialog.showResultAfterAnimation(true, null, null)
                }
            })
        }
    }

    private fun setGpsStateListener() {
        // The isOpen argument is not used; whetherOpenGPS asks LocationManager again and redraws
        // from that answer.
        SpeedWifiManagerUtil.getInstance().setGpsStateListener{ isOpen: Boolean ->

            whetherOpenGPS()
        }
    }

    private fun setItemOnClickListener() {
        // Stores position and SSID before opening the options dialog, because its buttons act on
        // these fields and not on arguments.
        connectWifiAdapter.setItemOnClickListener{ position: Int, ssid: String? ->
            mSsid = ssid
            mPosition = position
            optionsDialog.show()
        }
    }

    private fun setPasswordConnectInterface() {
        passwordConnectDialog.setPasswordConnectListener{ pwd: String? ->
            Log.d(TAG, StringFog.a("", ""))
            // An empty string does nothing; any other value, null included, starts the attempt
            // with the stored mSsid.
            if (pwd != "") {
                connectingDialog.show()
                connectingDialog.setDeviceName(mSsid)
                connectingDialog.showConnectedLayout()
                connectingDialog.window?.decorView?.background = null
                // false selects the credentialed path, unlike the true used by the free and secure
                // flows, which pass null for SSID and password.
                connectingDialog.showResultAfterAnimation(false, mSsid, pwd)
            }
        }
    }

    private fun setPasswordOnClickListener() {
        // Closes the options dialog only after the ad closes, then opens the password dialog for
        // mSsid.
        optionsDialog.setPasswordOnClickListener{
            showHalfScreenAd(object : HalfScreenManager.IHalfScreenListener {
                override fun close() {
                    optionsDialog.dismiss()
                    passwordConnectDialog.show()
                    passwordConnectDialog.setDeviceName(mSsid)
                    passwordConnectDialog.window?.decorView?.background = null
                }
            })
        }
    }

    private fun setSecureOnClickListener() {
        // Same ad gate as the password path, but it goes straight to the connecting dialog without
        // credentials.
        optionsDialog.setSecureOnClickListener{
            showHalfScreenAd(object:HalfScreenManager.IHalfScreenListener {
                override fun close() {
                    optionsDialog.dismiss()
                    connectingDialog.show()
                    connectingDialog.setDeviceName(mSsid)
                    connectingDialog.showConnectedLayout()
                    connectingDialog.window?.decorView?.background = null
                    connectingDialog.showResultAfterAnimation(true, null, null)
                }
            })
        }
    }

    private fun setWifiConnectListener() {
        // The listener is registered on the SpeedWifiManagerUtil singleton, so it calls back into
        // this fragment's binding and dialogs.
        SpeedWifiManagerUtil.getInstance().setConnectListener(object : ConnectListener {
            @SuppressLint("NotifyDataSetChanged", "")
            override fun onConnect() {
                // Both dialogs are dismissed on any successful connect, whichever flow opened
                // them.
                isConnect = true
                passwordConnectDialog.dismiss()
                connectingDialog.dismiss()
                Log.d(
                    StringFog.a("", ""),
                    StringFog.a("", "") + mPosition
                )
                // With the permission missing or GPS off, only the flag and the dialogs change and
                // the layout is left as it is.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        StringFog.a("", "")
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Relies on initManager having set locationManager before any connect callback
                    // arrives.
                    val isGPSEnabled = locationManager!!.isProviderEnabled(StringFog.a("", ""))
                    if (isGPSEnabled) {
                        // GPS 已开启
                        SpeedWifiManagerUtil.getInstance().startScan()
                        val wifiInfo = SpeedWifiManagerUtil.getInstance().mWifiManager.getConnectionInfo()
                        val linkSpeed = wifiInfo.linkSpeed
                        // The header name is left unchanged when the current SSID equals the
                        // StringFog value.
                        if (!TextUtils.equals(StringFog.a("", ""), SpeedWifiManagerUtil.getInstance().getSsid())) {
                            binding.deviceName.setText(
                                SpeedWifiManagerUtil.getInstance().getSsid()
                            )
                        }
                        // Link speed and frequency are written as plain numbers with no unit
                        // added.
                        binding.NetworkLatencyNum.text = "" + linkSpeed
                        binding.connectTransferRateNum.text = "" + wifiInfo.frequency
                        // WifiInfo reports the SSID in double quotes, so characters 1 to length-1
                        // are taken: "\"Home\"" becomes Home before the adapter moves that item to
                        // the front.
                        connectWifiAdapter.moveItemToFirst(
                            TextUtils.substring(
                                wifiInfo.ssid,
                                1,
                                wifiInfo.ssid.length - 1
                            ), mPosition
                        )
                        // Scrolls to the clicked position using the stored mPosition, not the
                        // index the item moved to.
                        mLayoutManager.scrollToPositionWithOffset(mPosition, 0)
                        mLayoutManager.stackFromEnd = true
                        binding.cardViewTop.visibility = View.VISIBLE
                        binding.connectAccelerateInstantly.visibility = View.VISIBLE
                        binding.connectStatus.visibility = View.VISIBLE
                        binding.notConnectStatus.visibility = View.GONE
                        binding.connectRecyclerView.visibility = View.VISIBLE
                        binding.notTurnedStatus.visibility = View.GONE
                        binding.openPermissionsLayout.visibility = View.GONE
                        connectWifiAdapter.setConnect(true)
                    }
                }
            }

            // Called with the name of the network that dropped; it is compared to mSsid to see
            // whether the user's own attempt failed.
            override fun onFailed(disconnectWifiName: String?) {
                Log.d(StringFog.a("", ""), StringFog.a("", ""))
                isConnect = false
                Log.d(
                    StringFog.a("", ""),
                    StringFog.a("", "") + disconnectWifiName + StringFog.a("", "") + mSsid
                )
                // Counts as the user's attempt only when the names match and mSsid is not empty,
                // so a drop of another network does not change the dialogs.
                val isFailed = TextUtils.equals(disconnectWifiName, mSsid) and !TextUtils.isEmpty(mSsid)
                if (isFailed) {
                    passwordConnectDialog.dismiss()
                    // The connecting dialog stays open and switches to its failure layout, while
                    // the password dialog is closed.
                    connectingDialog.showNotConnectLayout()
                }
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        StringFog.a("", "")
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val isGPSEnabled = locationManager!!.isProviderEnabled(StringFog.a("", ""))
                    if (isGPSEnabled) {
                        Log.d(StringFog.a("", ""), StringFog.a("", ""))
                        SpeedWifiManagerUtil.getInstance().startScan()
                        binding.deviceName.text = ""
                        Log.d(StringFog.a("", ""), StringFog.a("", "") + isClose)
                        // After a Wi-Fi close, the first failure only clears isClose, so the
                        // "Wi-Fi off" panel from onClose stays visible.
                        if (!isClose) {
                            binding.cardViewTop.visibility = View.GONE
                            binding.connectAccelerateInstantly.visibility = View.GONE
                            binding.connectStatus.visibility = View.GONE
                            binding.notConnectStatus.visibility = View.VISIBLE
                            binding.notText.text = StringFog.a("", "")
                            binding.connectRecyclerView.visibility = View.VISIBLE
                            binding.notTurnedStatus.visibility = View.GONE
                            binding.openPermissionsLayout.visibility = View.GONE
                            connectWifiAdapter.setConnect(false)
                        } else isClose = false
                    }
                }
            }
        })
    }

    /**
     * onOpen only sets flags; the visible layout is redrawn later by whetherOpenGPS through
     * onResume or the GPS listener.
     */
    private fun setWifiStateListener() {
        SpeedWifiManagerUtil.getInstance().setWifiStateListener(object : WifiStateListener {
            override fun onOpen() {
                Log.d(StringFog.a("", ""), StringFog.a("", ""))
                isOpen = true
                isClose = false
            }

            // Without the permission the flags stay untouched, so onFailed will then redraw the
            // not-connected layout instead of skipping it.
            override fun onClose() {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        StringFog.a("", "")
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    isOpen = false
                    isClose = true
                    binding.cardViewTop.visibility = View.GONE
                    binding.connectAccelerateInstantly.visibility = View.GONE
                    binding.connectStatus.visibility = View.GONE
                    binding.notConnectStatus.visibility = View.VISIBLE
                    binding.notText.text = StringFog.a("", "")
                    binding.connectRecyclerView.visibility = View.GONE
                    binding.notTurnedStatus.visibility = View.VISIBLE
                    binding.openPermissionsLayout.visibility = View.GONE
                    Log.d(StringFog.a("", ""), StringFog.a("", ""))
                }
            }
        })
    }

    /**
     * Starts the activity for the action from StringFog.a; FLAG_ACTIVITY_NEW_TASK is added to the
     * intent.
     */
    private fun toggleGPS() {
        val gpsIntent = Intent(StringFog.a("", ""))
        gpsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().startActivity(gpsIntent)
    }

    /**
     * First step of the state chain: GPS off shows the open-GPS panel and stops; GPS on registers
     * the util's receiver and moves on to the Wi-Fi check.
     */
    private fun whetherOpenGPS() {
        val isGPSEnabled = locationManager!!.isProviderEnabled(StringFog.a("", ""))
        if (!isGPSEnabled) {
            Log.d(TAG, StringFog.a("", ""))
            binding.notText.text = StringFog.a("", "")
            binding.connectStatus.visibility = View.GONE
            binding.notConnectStatus.visibility = View.VISIBLE
            binding.cardViewTop.visibility = View.GONE
            binding.connectRecyclerView.visibility = View.GONE
            binding.openGpsLayout.visibility = View.VISIBLE
            binding.openPermissionsLayout.visibility = View.GONE
            binding.connectAccelerateInstantly.visibility = View.GONE
        } else {
            Log.d(TAG, StringFog.a("", ""))
            binding.openGpsLayout.visibility = View.GONE
            // Paired with the unregisterReceiver in onPause, so each resume with GPS on registers
            // again.
            SpeedWifiManagerUtil.getInstance().registerReceiver()
            whetherOpenWifi()
        }
    }

    /**
     * Scans and shows the list only when isOpen is true; otherwise only the accelerate animation
     * is hidden and the other panels keep their state.
     */
    private fun whetherOpenWifi() {
        if (isOpen) {
            Log.d(TAG, StringFog.a("", ""))
            SpeedWifiManagerUtil.getInstance().startScan()
            binding.connectRecyclerView.visibility = View.VISIBLE
            whetherWifiConnect()
        } else {
            binding.connectAccelerateInstantly.visibility = View.GONE
            Log.d(TAG, StringFog.a("", ""))
        }
    }

    /**
     * Chooses between the connected header and the not-connected message using isConnect; the list
     * is shown in both cases.
     */
    private fun whetherWifiConnect() {
        if (isConnect) {
            Log.d(TAG, StringFog.a("", ""))
            binding.connectStatus.visibility = View.VISIBLE
            binding.notConnectStatus.visibility = View.GONE
            binding.cardViewTop.visibility = View.VISIBLE
            binding.connectAccelerateInstantly.visibility = View.VISIBLE
        } else {
            Log.d(TAG, StringFog.a("", ""))
            binding.connectStatus.visibility = View.GONE
            binding.cardViewTop.visibility = View.GONE
            binding.notText.text = StringFog.a("", "")
            binding.notConnectStatus.visibility = View.VISIBLE
            binding.connectAccelerateInstantly.visibility = View.GONE
        }
        binding.connectRecyclerView.visibility = View.VISIBLE
    }

    //搜索WiFi结果
    inner class WifiScanReceiver : BroadcastReceiver() {
        /**
         * Rebuilds the list from the util's latest scan results each time the broadcast arrives.
         */
        @SuppressLint("")
        @RequiresApi(Build.VERSION_CODES.N)
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(StringFog.a("", ""), StringFog.a("", ""))
            val scanResults = SpeedWifiManagerUtil.getInstance().getScanResults()
            // An empty or null result leaves realWifiList and the adapter as they were.
            if (CollectionUtils.isNotEmpty(scanResults)) {
                realWifiList.clear()
                val wifiInfo = SpeedWifiManagerUtil.getInstance().getWifiManager().getConnectionInfo()
                var bean: ScanResultsBean
                val bestResultMap =
                    SimpleArrayMap<String, ScanResultsBean>()
                // Builds one ScanResultsBean per result before filtering, carrying name, level as
                // text and the raw ScanResult.
                for (i in scanResults.indices) {
                    bean = ScanResultsBean()
                    val scanResult = scanResults[i]
                    val capabilities: String = scanResult.capabilities
                    bean.wifiname = scanResult.SSID
                    bean.level = "" + scanResult.level
                    bean.scanWifiResult = scanResult
                    //过滤空串或全为空格
                    if (TextUtils.isEmpty(
                            bean.wifiname.replace(" ", "")
                        )
                    ) {
                        continue
                    }
                    // Results whose capabilities string, with its first and last characters
                    // removed, equals the StringFog value are left out of the map.
                    if (!TextUtils.equals(StringFog.a("", ""), TextUtils.substring(scanResult.capabilities, 1, scanResult.capabilities.length - 1))) {
                        //去重
                        val best = bestResultMap[scanResult.SSID]
                        // Keeps the strongest entry per SSID: for two "Cafe" results at -70 and
                        // -50 dBm, -50 is larger, so that bean replaces the first.
                        if (best == null || best.scanWifiResult.level < scanResult.level) bestResultMap.put(scanResult.SSID, bean)
                    }
                }
                var connectedBean: ScanResultsBean? = null
                //存放连接的wifi
                for (i in 0 until bestResultMap.size()) {
                    if (bestResultMap[bestResultMap.keyAt(i)] != null) {
                        val bestBean = bestResultMap[bestResultMap.keyAt(i)]!!
                        // networkId -1 means no current network, so every bean goes to the list;
                        // otherwise the one matching the unquoted connected SSID is held back.
                        if (wifiInfo.networkId != -1) {
                            if (TextUtils.equals(
                                    TextUtils.substring(
                                        wifiInfo.ssid,
                                        1,
                                        wifiInfo.ssid.length - 1
                                    ), bestBean.wifiname
                                )
                            ) {
                                //当前连接的wifi
                                connectedBean = bestBean
                            } else {
                                //当前未连接的wifi
                                realWifiList.add(bestBean)
                            }
                        } else {
                            realWifiList.add(bestBean)
                        }
                    }
                }
                //排序
                sort(realWifiList)
                if (connectedBean != null) realWifiList.add(0, connectedBean)
                binding.listData.visibility = View.VISIBLE
                connectWifiAdapter.setScanResults(realWifiList)
            }
        }
    }

    /**
     * Built during construction, before init runs, so initManager can register it.
     */
    private val mWifiScanReceiver = WifiScanReceiver()

    /**
     * Order matters: mLayoutManager must be set before any connect callback scrolls it, and
     * initManager must run before initData.
     */
    override fun init() {
        //设置自动布局管理
        mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.connectRecyclerView.setLayoutManager(mLayoutManager)
        binding.connectAccelerateInstantly.playAnimation()
        initManager()
        initData()

        binding.connectSecurityDetectionLayout.setOnClickListener(this)
        binding.connectAntiRubbingNetLayout.setOnClickListener(this)
        binding.connectThePhoneCoolsDownLayout.setOnClickListener(this)

        //网络加速
        binding.connectAccelerateLayout.setOnClickListener {
            showHalfScreenAd(object : HalfScreenManager.IHalfScreenListener{
                override fun close() {
                    val intent = (Intent(requireActivity(), NetworkAccelerationActivity::class.java))
                    startActivity(intent)
                }
            })

        }
        //Wifi权限
        binding.openPermissions.setOnClickListener {
            // A denial count of 2 or more, either from this instance or saved in SPUtils, shows a
            // toast instead of asking again.
            val permissionsFre = SPUtils.getInt(StringFog.a("", ""))
            if (permissionsFrequency >= 2 || permissionsFre >= 2) {
                // Writes back the stored count it just read, leaving the saved value unchanged.
                SPUtils.put(StringFog.a("", ""), permissionsFre)
                ToastUtils.showLong(StringFog.a("", ""))
            } else {
                // 请求权限
                applyLocationPermission()
            }
        }
        //开启Gps
        binding.openGps.setOnClickListener {
            toggleGPS()
        }
        //开WiFi
        binding.openWifi.setOnClickListener {
            // Scanning right after enabling lets the receiver refresh the list once results
            // arrive.
            SpeedWifiManagerUtil.getInstance().setWifiEnabled(true)
            SpeedWifiManagerUtil.getInstance().startScan()
        }
    }

    /**
     * Any view other than the first two tiles, which means the cool-down tile, opens
     * PhoneCoolsDownActivity.
     */
    override fun onClick(v: View) {
        showHalfScreenAd(object : HalfScreenManager.IHalfScreenListener {
            override fun close() {
                startActivity(Intent(requireActivity(), when (v) {
                    binding.connectSecurityDetectionLayout -> SecurityDetectionActivity::class.java
                    binding.connectAntiRubbingNetLayout -> AntiRubbingNetActivity::class.java
                    else -> PhoneCoolsDownActivity::class.java
                }))
            }
        })
    }

    /**
     * Unregisters the receiver registered in initManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(mWifiScanReceiver)
    }

    /**
     * Stops the util's receiver while hidden; whetherOpenGPS registers it again on resume when GPS
     * is on.
     */
    override fun onPause() {
        super.onPause()
        SpeedWifiManagerUtil.getInstance().unregisterReceiver()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, StringFog.a("", ""))
        // Without the permission the open-permissions panel is shown and the GPS/Wi-Fi chain is
        // skipped entirely.
        val isPermission = ContextCompat.checkSelfPermission(requireContext(), StringFog.a("", "")) == PackageManager.PERMISSION_GRANTED
        if (!isPermission) {
            binding.cardViewTop.visibility = View.GONE
            binding.notConnectStatus.visibility = View.VISIBLE
            binding.connectStatus.visibility = View.GONE
            binding.notText.text = StringFog.a("", "")
            binding.connectRecyclerView.visibility = View.GONE
            binding.openPermissionsLayout.visibility = View.VISIBLE
            binding.connectAccelerateInstantly.visibility = View.GONE
        } else {
            whetherOpenGPS()
        }
        // Guards against loading an ad before initManager has finished.
        if (isCreate) {
            loadNativeAd()
        }
    }

    override fun setUserPageVisible() {

    }

    /**
     * Inflates without attaching to the container; the base class decides where the root view
     * goes.
     */
    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): SpeedFragmentHomeConnectBinding {
        return SpeedFragmentHomeConnectBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * 排序
         */
        @RequiresApi(Build.VERSION_CODES.N)
        fun <T : Comparable<T>?> sort(dataList: List<T?>?) {
            Collections.sort(dataList as MutableList<T>)
        }
    }
}
