/*
 * Shows how much mobile data has been used since the start of the month, or an error panel when
 * there is no SIM, no usage-access app op, or no phone-state permission. checkAppStatus runs from
 * init and on every resume. It checks the three conditions in order and either fills the data
 * layout or passes the first failing state to setStatus. The obtain button calls
 * checkSelfPermission, which opens the settings dialog or launches the runtime request; the
 * request's callback re-checks status or counts the denial. The denial counts in memory and in
 * SPUtils decide when the request is replaced by a toast.
 */
package com.bytedance.android.activity

import android.Manifest
import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bytedance.android.databinding.AuditActivityMonthUsageBinding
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

class AuditActivityMonthTraffic : BaseActivity<AuditActivityMonthUsageBinding>() {

    private lateinit var descriptionDialog: PermissionDescriptionDialog
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * Counts denials of the phone-state request during this activity instance only; it starts at 0
     * again whenever the activity is recreated, while the stored counter under
     * "connect_permission_frequency" remains.
     */
    private var permissionsFrequency = 0
    private var errorState = ErrorState.APP_OPS_NOT_ALLOWED
    @SuppressLint("DefaultLocale")
    private fun checkAppStatus() {
        if (!hasSimCard(this)) {
            return setStatus(ErrorState.NO_SIM)
        }
        if (!hasReadNetworkStatsPermission(this)) {
            return setStatus(ErrorState.APP_OPS_NOT_ALLOWED)
        }
        if (!hasReadPhoneStatePermission(this)) {
            return setStatus(ErrorState.NO_READ_PHONE)
        }
        // Traffic is measured from getMonthStart() onward. The formatted string is split on ":"
        // and indexes 0 and 1 are read, so it must contain at least one colon.
        val monthTraffic = getTrafficResult(this, getMonthStart())
        val usedValue = AppTrafficUtils.getDataUsageFormatted(monthTraffic, true)
        val usedValueArray = usedValue.split(":")
        binding.run {
            dataLayout.visibility = View.VISIBLE
            tvMonthUsed.text = usedValueArray[0]
            tvMonthUsedByte.text = usedValueArray[1]

            errorLayout.visibility = View.GONE
            dataLayout.visibility = View.VISIBLE
        }
    }

    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null

    private fun checkSelfPermission() {
        if (!hasSimCard(this)) {
            return setStatus(ErrorState.NO_SIM)
        }
        if (!hasReadNetworkStatsPermission(this)) {
            setStatus(ErrorState.APP_OPS_NOT_ALLOWED)
            // Returning while a dialog is still visible stops repeated taps from stacking dialogs.
            if (appOpsPermissionDialog?.isShowing == true) return
            AppOpsPermissionDialog(this, onOkClicked = { startSettings(this) }).also {
                it.show()
                appOpsPermissionDialog = it
            }
        } else if (!hasReadPhoneStatePermission(this)) {
            setStatus(ErrorState.NO_READ_PHONE)
            val cacheFrequency = SPUtils.getInt(this, "connect_permission_frequency")
            // The request is launched only while both the stored count and this instance's count
            // are below 2. After two denials in one session the stored value becomes 2, and from
            // then on every tap shows the toast instead.
            if (!(cacheFrequency < 2 && permissionsFrequency < 2)) {
                SPUtils.put(this, "connect_permission_frequency", cacheFrequency)
                Toast.makeText(
                    this,
                    "无法为您提供精准流量信息服务，\n请手动授予电话权限",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // The description dialog opens alongside the system prompt and is dismissed in the
                // launcher callback, whatever the result.
                permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                descriptionDialog.show()
            }
        } else {
            binding.run {
                errorLayout.visibility = View.GONE
                dataLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun setStatus(state: ErrorState) {
        errorState = state
        val noSim = state == ErrorState.NO_SIM
        binding.run {
            errorLayout.visibility = View.VISIBLE
            // Without a SIM no permission can help, so the obtain button is hidden for that state
            // only.
            btnObtain.visibility = if (noSim) View.GONE else View.VISIBLE
            errorText.setText(state.text)
        }
    }

    private fun setUpPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            descriptionDialog.dismiss()
            if (isGranted) {
                checkAppStatus()
            } else {
                setStatus(ErrorState.NO_READ_PHONE)
                permissionsFrequency += 1
                // Only the second denial is persisted, so the stored value reaches exactly 2,
                // which is the threshold checked in checkSelfPermission.
                if (permissionsFrequency == 2) {
                    SPUtils.put(this, "connect_permission_frequency", permissionsFrequency)
                }
                Log.d("TAG", "onRequestPermissionsResult: 用户未给权限")
            }
        }
    }

    override fun init() {
        ImmersionBar.with(this).init()
        descriptionDialog = PermissionDescriptionDialog(
            this,
            "电话权限使用说明",
            "开启电话读取权限，获取手机流量使用信息"
        )

        // The launcher must be registered here, before the activity is started and before any tap
        // can reach checkSelfPermission, which launches it.
        setUpPermissionLauncher()

        checkAppStatus()

        binding.btnObtain.setOnClickListener {
            checkSelfPermission()
        }
        binding.backImg.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Re-checking on resume picks up access granted in the settings screen opened by the
        // dialog.
        checkAppStatus()
    }

    override fun getVB(): AuditActivityMonthUsageBinding =
        AuditActivityMonthUsageBinding.inflate(layoutInflater)
}
