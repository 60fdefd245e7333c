/*
 * Lists the saved sleep records and opens AuditSleepActivity to record a new one. onResume reloads
 * the records from SleepLogUtils each time the fragment is shown, so a record saved in that
 * activity appears on return. Each reload builds a new SleepLogAdapter whose delete callback
 * removes the record from storage. The same callback switches between the list and the empty
 * layout.
 */
package com.bytedance.android.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.android.activity.AuditSleepActivity
import com.bytedance.android.adapters.SleepLogAdapter
import com.bytedance.android.databinding.AuditFragmentAssistantBinding
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import com.bytedance.android.utils.SleepLogUtils

@Route(path = "/liuliang/fragment/assistantfragment")
class AuditFragmentAssistant : AppBaseFragment<AuditFragmentAssistantBinding>() {

    /**
     * Replaced with a new instance on every onResume.
     */
    private  lateinit var sleepLogAdapter: SleepLogAdapter

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AuditFragmentAssistantBinding {
        return AuditFragmentAssistantBinding.inflate(inflater)
    }

    override fun init() {
        binding?.apply {
            goRecordSleep.setOnClickListener {
                startActivity(Intent(requireContext(), AuditSleepActivity::class.java))
            }
        }
    }


    override fun onResume() {
        super.onResume()
        val sleepData  = SleepLogUtils.getSleepData(requireContext())

        // The old adapter is dropped and the list rebuilt from stored data.
        sleepLogAdapter = SleepLogAdapter { id, isEmpty ->
            SleepLogUtils.deleteSleep(requireContext(), id)
            binding?.apply {
                // isEmpty comes from the adapter after its removal, so deleting the last row shows
                // the empty layout.
                rvSleep.isVisible = !isEmpty
                emptyLayout.isVisible = isEmpty
            }
        }.apply {
            setItems(sleepData)
        }

        binding?.apply {
            rvSleep.adapter = sleepLogAdapter
            // An empty load shows only the empty layout; otherwise only the list is visible.
            rvSleep.visibility =  if (sleepData.isEmpty()) View.GONE else View.VISIBLE
            emptyLayout.visibility = if (sleepData.isEmpty()) View.VISIBLE else View.GONE

        }
    }
}
