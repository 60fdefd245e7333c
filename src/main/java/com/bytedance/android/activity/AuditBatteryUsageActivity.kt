/*
 * Lists apps with their usage time and launch counts, with totals shown above the list, once
 * usage-stats access is granted. onResume starts the load through BatteryUsageUseCases when access
 * exists. The appUsages observer set up in init then fills in the totals, the adapter and the
 * empty panel. Switching the radio group changes selType and calls onResume again, so the list
 * reloads and the new filter type is passed to the adapter. hasReadNetworkStatsPermission does
 * more than check: it also toggles the error panel and the list, and wires the obtain button to
 * the settings dialog.
 */
package com.bytedance.android.activity

import android.app.AppOpsManager
import android.content.Context
import android.graphics.Color
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.adapters.AuditAppUsageAdapter
import com.bytedance.android.databinding.AuditActivityAppUsageBinding
import com.bytedance.android.fragment.startSettings
import com.bytedance.android.libui.R
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.libui.ui.dialog.AppOpsPermissionDialog
import com.bytedance.android.utils.BatteryUsageUseCases
import com.gyf.immersionbar.ImmersionBar

class AuditBatteryUsageActivity : BaseActivity<AuditActivityAppUsageBinding>() {

    private lateinit var useCases: BatteryUsageUseCases
    private lateinit var appUsageAdapter: AuditAppUsageAdapter
    /**
     * The filter type handed to the adapter with every list the observer receives.
     */
    private var selType: AuditAppUsageAdapter.FilterType =
        AuditAppUsageAdapter.FilterType.USAGE_TIME

    override fun init() {
        ImmersionBar.with(this).init()
        binding.backImg.setOnClickListener { finish() }
        useCases = BatteryUsageUseCases(this)
        appUsageAdapter = AuditAppUsageAdapter()
        binding.run {
            rvTraffic.adapter = appUsageAdapter
            // Zero placeholders are shown until the first result is delivered.
            binding.totalDuration.text = getSpannableString("0小时0分钟", "使用总时长")
            binding.totalNumber.text =  getSpannableString("0次", "启动次数")
            trafficTypeGroup.setOnCheckedChangeListener { group, checkedId ->
                selType = if (checkedId ==totalDuration.id){
                    AuditAppUsageAdapter.FilterType.USAGE_TIME
                }else {
                    AuditAppUsageAdapter.FilterType.LAST_USED
                }
                // onResume is called directly to rerun the load, so the filter change takes effect
                // on the next delivery.
                onResume()
            }
        }
        useCases.appUsages.observe(this) {
            // Totals are summed over every delivered entry; an empty list gives 0 for both time
            // and count.
            val totalTime = it.sumOf { it.timeUsage }
            val totalCount = it.sumOf { it.totalOpenCount }
            val time = useCases.formatTime(totalTime)
            binding.run {
                totalDuration.text = getSpannableString(time, "使用总时长")
                totalNumber.text = getSpannableString("${totalCount}次", "启动次数")
                loadingLayout.visibility = View.GONE
                appUsageAdapter.setAppUsageList(it,selType)
                rvTraffic.adapter = appUsageAdapter
                // The empty panel appears only for an empty list with access granted. The check
                // also re-applies error-panel and list visibility as a side effect, and the next
                // line then sets list visibility from emptiness alone.
                binding.emptyLayout.visibility = if (it.isEmpty() && hasReadNetworkStatsPermission()) View.VISIBLE else View.GONE
                rvTraffic.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun getSpannableString(data: String, text: String): SpannableString {
        val content = "$data\n$text"
        val spannableString = SpannableString(content)
        // The label's range is located with indexOf. For "0次" and "启动次数" the content is
        // "0次\n启动次数", so start is 3 and end is 7, and only the label is greyed and resized.
        val start = content.indexOf(text)
        val end = start + text.length
        val color = ForegroundColorSpan(Color.parseColor("#646464"))
        val size = AbsoluteSizeSpan(
            resources.getDimensionPixelSize(
                R.dimen.dp_13
            )
        )
        spannableString.setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(size, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    override fun onResume() {
        super.onResume()
        // Without access nothing is loaded, and the error panel set by this check stays visible.
        if (hasReadNetworkStatsPermission()) {
            binding.loadingLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
            binding.rvTraffic.visibility = View.GONE
            // The load is deferred until the lifecycle reaches STARTED. Results arrive through
            // appUsages.
            lifecycleScope.launchWhenStarted {
                useCases.getAppUsages()
            }
        }
    }

    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null
    private fun hasReadNetworkStatsPermission(): Boolean {
        val aom = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = aom.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            packageName
        )
        // Any mode other than MODE_ALLOWED, including the default mode, is treated as no access.
        val accessGranted = mode == AppOpsManager.MODE_ALLOWED
        binding.run {
            errorLayout.visibility = if (accessGranted) View.GONE else View.VISIBLE
            rvTraffic.visibility = if (accessGranted) View.VISIBLE else View.GONE
        }
        // The listener is set only when access is missing, and it stays attached after access is
        // later granted.
        if (!accessGranted) {
            binding.btnObtain.setOnClickListener {
                if (appOpsPermissionDialog?.isShowing == true) return@setOnClickListener
                AppOpsPermissionDialog(this, onOkClicked = { startSettings(this) }).also {
                    it.show()
                    appOpsPermissionDialog = it
                }
            }
        }
        return accessGranted;
    }

    override fun getVB(): AuditActivityAppUsageBinding {
        return AuditActivityAppUsageBinding.inflate(layoutInflater)
    }
}
