package com.bytedance.android.libui.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bytedance.android.fragment.AuditFragmentAssistant
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.fragment.AuditFragmentTool
import com.bytedance.android.libui.R

/**
 * Home of the review mode: the three audit tabs in one container, switched with show/hide so
 * each tab keeps its state. The first tab shows on start.
 */
class AuditMainActivity : AppCompatActivity() {

    private lateinit var fragments: List<Fragment>
    private lateinit var tabs: List<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.audit_activity_main)

        // After a re-creation the fragment manager has already restored the tabs, so they are
        // looked up by tag before new ones are made.
        val fm = supportFragmentManager
        fragments = listOf(
            fm.findFragmentByTag(TAGS[0]) ?: AuditFragmentHome(),
            fm.findFragmentByTag(TAGS[1]) ?: AuditFragmentAssistant(),
            fm.findFragmentByTag(TAGS[2]) ?: AuditFragmentTool(),
        )
        val transaction = fm.beginTransaction()
        fragments.forEachIndexed { index, fragment ->
            if (!fragment.isAdded) transaction.add(R.id.fl_container, fragment, TAGS[index])
        }
        transaction.commitNow()

        tabs = listOf(
            findViewById(R.id.tab_home),
            findViewById(R.id.tab_assistant),
            findViewById(R.id.tab_tool),
        )
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { selectTab(index) }
        }
        selectTab(0)
    }

    private fun selectTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commit()
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(if (i == index) SELECTED_COLOR else NORMAL_COLOR)
        }
    }

    companion object {
        private val TAGS = arrayOf("audit_tab_home", "audit_tab_assistant", "audit_tab_tool")
        private val SELECTED_COLOR = Color.parseColor("#1E6FD9")
        private val NORMAL_COLOR = Color.parseColor("#666666")
    }
}
