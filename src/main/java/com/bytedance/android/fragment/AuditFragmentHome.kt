/*
 * Shows this month's data usage once three checks pass (a SIM is present, network-stats access is
 * allowed, READ_PHONE_STATE is granted); while any check fails it leaves the obtain button
 * visible. A tap on that button sets wasClicked and runs checkSelfPermission, which acts on the
 * first failing check: a toast, the app-ops dialog that opens settings, or the runtime permission
 * request. The permission result comes back through permissionLauncher and ends in checkAppStatus,
 * which fills in the usage text. init must build descriptionDialog and register the launcher
 * before any click, because both are lateinit.
 */
package com.bytedance.android.fragment

import android.Manifest
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.android.activity.AuditActivityAppTraffic
import com.bytedance.android.activity.AuditActivityMonthTraffic
import com.bytedance.android.activity.AuditBatteryUsageActivity
import com.bytedance.android.databinding.AuditFragmentHomeBinding
import com.bytedance.android.libui.ui.dialog.AppOpsPermissionDialog
import com.bytedance.android.libui.ui.dialog.PermissionDescriptionDialog
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import com.bytedance.android.libui.utils.AppTrafficUtils
import com.bytedance.android.libui.utils.ErrorState
import com.bytedance.android.libui.utils.SPUtils

@Route(path = "/liuliang/fragment/connectfragment")
class AuditFragmentHome :
    AppBaseFragment<AuditFragmentHomeBinding>() {
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null
    private lateinit var descriptionDialog: PermissionDescriptionDialog
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private var permissionsFrequency = 0
    private var wasClicked = false

    private fun checkSelfPermission() {
        var errorMessage = ""
        if (!hasSimCard(requireContext())) {
            errorMessage = "无法为您提供精准流量信息服务，请插入SIM卡"
            val toast = Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG)
            toast.show()
            return
        }
        val permission = hasReadNetworkStatsPermission(requireContext())
        if (!permission) {
            // Prevents a second app-ops dialog from being stacked on one that is already open.
            if (appOpsPermissionDialog != null && appOpsPermissionDialog!!.isShowing) return
            appOpsPermissionDialog = AppOpsPermissionDialog(
                requireContext()
            ) {
                startSettings(requireContext())
            }
            appOpsPermissionDialog!!.show()
        } else if (!hasReadPhoneStatePermission(requireContext())) {
            // The system permission prompt is only requested twice; after that the user is told to grant it manually
            val frequency = SPUtils.getInt(requireActivity(), "connect_permission_frequency")
            // Both the stored count and this session's count must be below 2. After the second
            // denial both reach 2, so later taps take the toast branch, including after a restart.
            if (frequency < 2 && permissionsFrequency < 2) {
                permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                // The explanation dialog stays up beside the system prompt; the launcher callback
                // dismisses it whatever the answer.
                descriptionDialog.show()
            } else {
                SPUtils.put(requireActivity(), "connect_permission_frequency", frequency)
                errorMessage = "无法为您提供精准流量信息服务，\n请手动授予电话权限"
                val toast = Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG)
                toast.show()
            }
        } else {
            checkAppStatus()
        }
    }

    private fun setUpPermissionLauncher() {
        // AndroidX requires registration before the fragment reaches STARTED. The one launcher
        // created here is reused by every click.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            descriptionDialog.dismiss()
            if (isGranted) {
                binding!!.btnObtain.visibility = View.GONE
                Log.d("TAG", "onRequestPermissionsResult: 用户已授予权限")
                checkAppStatus()
            } else {
                val state = ErrorState.NO_READ_PHONE
                Toast.makeText(requireContext(), state.text, Toast.LENGTH_SHORT).show()
                // Counts denials and saves the count only when it reaches exactly 2. The first
                // denial gives 1, which is not stored; the second gives 2, which is written under
                // the same key that checkSelfPermission reads.
                ++permissionsFrequency
                if (permissionsFrequency == 2) {
                    SPUtils.put(requireActivity(), "connect_permission_frequency", permissionsFrequency)
                }
                Log.d("TAG", "onRequestPermissionsResult: 用户未给权限")
            }
        }
    }

    /**
     * Picks the message of the first failing check, in the same order as checkSelfPermission. An
     * empty string means every check passed.
     */
    private fun checkAppStatus() {
        var errorState = ""
        if (!hasSimCard(requireContext())) {
            errorState = ErrorState.NO_SIM.text
        } else if (!hasReadNetworkStatsPermission(requireContext())) {
            errorState = ErrorState.APP_OPS_NOT_ALLOWED.text
        } else if (!hasReadPhoneStatePermission(requireContext())) {
            errorState = ErrorState.NO_READ_PHONE.text
        }

        if (errorState.isNotEmpty()) {
            // Only a user tap shows the toast, so the silent refresh from init shows no message.
            if (wasClicked) {
                Toast.makeText(requireContext(), errorState, Toast.LENGTH_SHORT).show()
            }
            binding?.btnObtain?.visibility = View.VISIBLE
            // Clears the flag so a later automatic refresh stays silent.
            wasClicked = false
        } else {

            val trafficResult = getTrafficResult(requireContext(), getMonthStart())

            val formatted = AppTrafficUtils.getDataUsageFormatted(trafficResult, true)
            // Expects at least one ':' in the formatted text; with none, trafficSet[1] throws. For
            // example, "A:B" puts A in tvMonthUsed and B in tvMonthUsedByte.
            val trafficSet = formatted.split(":")
            binding?.run {
                btnObtain.visibility = View.GONE
                tvMonthUsed.text = trafficSet[0]
                tvMonthUsedByte.text = trafficSet[1]
            }

            wasClicked = false
        }
    }

    override fun init() {
        descriptionDialog = PermissionDescriptionDialog(
            requireContext(),
            "电话权限使用说明",
            "开启电话读取权限，获取手机流量使用信息",
        )

        setUpPermissionLauncher()
        binding?.run {
            btnObtain.setOnClickListener {
                wasClicked = true
                checkSelfPermission()
            }
            goAppTrafficUsage.setOnClickListener {
                startActivity(Intent(requireContext(), AuditActivityAppTraffic::class.java))
            }

            goAppUsage.setOnClickListener {
                startActivity(Intent(requireContext(), AuditBatteryUsageActivity::class.java))
            }


            goMonthTraffic.setOnClickListener {
                startActivity(Intent(requireContext(), AuditActivityMonthTraffic::class.java))
            }

            // Fills the screen at startup; wasClicked is still false here, so failures only show
            // the button.
            checkAppStatus()
        }
    }

    /**
     * No parent is passed, so the layout is inflated without the container's layout params.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = AuditFragmentHomeBinding.inflate(inflater)
}
