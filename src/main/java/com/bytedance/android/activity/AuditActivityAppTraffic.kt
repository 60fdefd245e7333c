/*
 * Shows this month's mobile data total and a per-app traffic list, or an error panel when
 * something needed is missing. checkAppStatus runs on init and on every onResume. It checks the
 * SIM, usage access and phone-state permission in that order, stops at the first gap, and loads
 * the data only when all three pass. The obtain button runs checkSelfPermission instead, which
 * repeats the checks but asks for what is missing: a settings dialog for usage access, or the
 * runtime prompt for phone state. Denials are counted in memory and in SPUtils, so after two
 * denials a toast replaces the prompt.
 */
package com.bytedance.android.activity

import android.Manifest
import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.adapters.AppTrafficAdapter
import com.bytedance.android.databinding.AuditActivityAppTrafficUsageBinding
import com.bytedance.android.fragment.getMonthStart
import com.bytedance.android.fragment.getTrafficResult
import com.bytedance.android.fragment.hasReadNetworkStatsPermission
import com.bytedance.android.fragment.hasReadPhoneStatePermission
import com.bytedance.android.fragment.hasSimCard
import com.bytedance.android.fragment.startSettings
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.libui.ui.dialog.AppOpsPermissionDialog
import com.bytedance.android.libui.ui.dialog.PermissionDescriptionDialog
import com.bytedance.android.libui.utils.AppTrafficUtils
import com.bytedance.android.libui.utils.ErrorState
import com.bytedance.android.libui.utils.SPUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

/**
 * Screen for this month's data use and per-app traffic. It is gated, in order, on a SIM, the
 * usage access and READ_PHONE_STATE.
 */
class AuditActivityAppTraffic :BaseActivity<AuditActivityAppTrafficUsageBinding>() {
    private lateinit var trafficUtils: AppTrafficUtils
    private lateinit var appTrafficAdapter: AppTrafficAdapter

    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * Written by setStatus each time an error is shown.
     */
    private var errorState: ErrorState = ErrorState.APP_OPS_NOT_ALLOWED
    private var appOpsPermissionDialog:AppOpsPermissionDialog? = null
    private lateinit var descriptionDialog: PermissionDescriptionDialog
    /**
     * Phone-state denials in this activity instance. The launcher callback raises it, and
     * checkSelfPermission compares it with 2.
     */
    private var permissionsFrequency = 0
    /**
     * Only shows the first unmet condition and never prompts. When all conditions pass, it fills
     * the month totals and reloads the list. The SIM check comes first, so NO_SIM wins even when
     * permissions are also missing.
     */
    @SuppressLint("DefaultLocale")
    private fun checkAppStatus() {
        if (!hasSimCard(this)) {
            setStatus(ErrorState.NO_SIM)
            return
        }

        if (!hasReadNetworkStatsPermission(this)) {
            setStatus(ErrorState.APP_OPS_NOT_ALLOWED)
            return
        }

        if (!hasReadPhoneStatePermission(this)) {
            setStatus(ErrorState.NO_READ_PHONE)
            return
        }

        val monthStart = getMonthStart()
        val trafficResult = getTrafficResult(this, monthStart)
        // Indexing usage[1] needs at least one ':' in the formatted text. Without one, split
        // returns a single element.
        val usage = AppTrafficUtils.getDataUsageFormatted(trafficResult, true).split(":")
        with (getBinding()) {
            tvMonthUsed.text = usage[0]
            tvMonthUsedByte.text = usage[1]
            errorLayout.visibility = View.GONE
        }
        fetchAppTrafficDataOnce()

    }
    private fun checkSelfPermission(){
        if (!hasSimCard(this)) {
            setStatus(ErrorState.NO_SIM)
            return
        }

        if (!hasReadNetworkStatsPermission(this)) {
            setStatus(ErrorState.APP_OPS_NOT_ALLOWED)
            // 权限已拒绝，弹出授权对话框
            if (appOpsPermissionDialog?.isShowing == true) {
                return
            }
            appOpsPermissionDialog = AppOpsPermissionDialog(this){
                startSettings(this)
            }
            appOpsPermissionDialog?.show()
            return
        }

        if (!hasReadPhoneStatePermission(this)) {
            setStatus(ErrorState.NO_READ_PHONE)
            val connectPermissionFrequency = SPUtils.getInt(this,"connect_permission_frequency")
             // The stored count survives restarts, and the field counts this instance. Either one
             // reaching 2 turns the prompt into a toast. For example, after two earlier denials
             // stored in SPUtils, a tap only shows the toast.
             if (connectPermissionFrequency < 2 && permissionsFrequency < 2){
                 // The description dialog opens with the system prompt, and the launcher callback
                 // closes it.
                 permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                 descriptionDialog.show()
             }else{

                 SPUtils.put(this,"connect_permission_frequency",connectPermissionFrequency)
                 Toast.makeText(this,"无法为您提供精准流量信息服务，\n请手动授予电话权限",Toast.LENGTH_LONG).show()
             }
        }else{
            // Only the error panel is hidden here. Data is reloaded by checkAppStatus.
            getBinding().errorLayout.visibility = View.GONE
        }
    }
    private fun fetchAppTrafficDataOnce(){
        // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            with (getBinding()) {
                // Hides both the list and the empty view so that only the loading view is visible
                // during the fetch.
                rvTraffic.visibility = View.GONE
                emptyLayout.visibility = View.GONE
                loadingLayout.visibility = View.VISIBLE
                val result = trafficUtils.fetchAppTrafficDataOnce()
                // 使用一次性方法
                appTrafficAdapter.setTrafficList(result,true){ itemCount, total ->
                    loadingLayout.visibility = View.GONE
                    // The callback gets the item count, and exactly one of the list or the empty
                    // view becomes visible.
                    rvTraffic.visibility = if (itemCount > 0) View.VISIBLE else View.GONE
                    emptyLayout.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
                }

            }
        }
    }
    private fun setStatus(errorState: ErrorState){
        this.errorState = errorState
        with (getBinding()) {
            errorLayout.visibility = View.VISIBLE
            // Without a SIM the button could do nothing, so it is hidden. Every other state keeps
            // it.
            btnObtain.visibility = if (errorState == ErrorState.NO_SIM) {
                View.GONE
            } else View.VISIBLE
            errorText.text = errorState.text
        }
    }

    override fun init() {
        ImmersionBar.with(this).init()
        trafficUtils = AppTrafficUtils(this)
        appTrafficAdapter = AppTrafficAdapter()

        descriptionDialog = PermissionDescriptionDialog(this,"电话权限使用说明", "开启电话读取权限，获取手机流量使用信息")
        // registerForActivityResult must run before the activity is started, so it is set up here
        // in init and not on a click.
        setUpPermissionLauncher()
        checkAppStatus()
        with (getBinding()){
            rvTraffic.adapter = appTrafficAdapter
            backImg.setOnClickListener { finish() }
            btnObtain.setOnClickListener{
                checkSelfPermission()
            }
        }

    }
    private fun setUpPermissionLauncher(){
        permissionLauncher = this.registerForActivityResult(
            ActivityResultContracts.RequestPermission()) { isGranted ->
            descriptionDialog.dismiss()
            if (isGranted) {
                // 权限已授予
                checkAppStatus()
            } else {
                setStatus(ErrorState.NO_READ_PHONE)
                // 权限被拒绝
                if (++permissionsFrequency == 2){
                    SPUtils.put(this,"connect_permission_frequency",permissionsFrequency)
                }
                Log.d("TAG", "onRequestPermissionsResult: 用户未给权限")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks after returning from settings or the permission prompt, so access granted there
        // shows up at once.
        checkAppStatus()

    }

    override fun getVB(): AuditActivityAppTrafficUsageBinding {
        return AuditActivityAppTrafficUsageBinding.inflate(this.layoutInflater)
    }
}
