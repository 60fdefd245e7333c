/*
 * Shows a list of sleep records, each row with its total duration, date, start–end range and a
 * delete button. The adapter keeps its own copy of the records, filled by setItems. A delete tap
 * removes the row from that copy, then passes the record id and whether the list is now empty to
 * the callback given at construction, then animates the removal. Storage is left to the callback;
 * the adapter only changes its in-memory list.
 */
package com.bytedance.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.databinding.AuditSleepItemBinding
import com.bytedance.android.utils.SleepLogUtils

/**
 * doOnDelete gets the removed record's id and true when that removal left no rows.
 */
class SleepLogAdapter(private val doOnDelete: (id: String, isEmpty: Boolean) -> Unit) : RecyclerView.Adapter<SleepLogAdapter.SleepLogHolder>() {

    private val items: MutableList<SleepLogUtils.SleepData> = mutableListOf()

    override fun getItemCount(): Int = items.size

    inner class SleepLogHolder(private val binding: AuditSleepItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(sleepData: SleepLogUtils.SleepData) {
            binding.apply {
                tvTotalHours.text = sleepData.duration
                tvDate.text = sleepData.date
                // Start and end are joined by a hyphen with no spaces.
                tvHours.text = "${sleepData.startTimeStr}-${sleepData.endTimeStr}"
                btnDelete.setOnClickListener {
                    // The adapter position follows removals at once and is NO_POSITION once this
                    // row is removed, so a second tap before the next layout deletes nothing more.
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    // Removing before the callback makes items.isEmpty() reflect the list after
                    // deletion: deleting the only row passes true.
                    items.removeAt(position)
                    doOnDelete(sleepData.id, items.isEmpty())
                    // The notify comes after removeAt so the item count already matches the shown
                    // rows when RecyclerView animates.
                    notifyItemRemoved(position)
                }
            }
        }
    }

    /**
     * Copies the elements into the adapter's own list rather than keeping the caller's list.
     */
    fun setItems(items: List<SleepLogUtils.SleepData>) {
        this.items.clear()
        this.items.addAll(items)
        // Every row is rebound, since no diff against the old contents is made.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SleepLogHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SleepLogHolder {
        val binding = AuditSleepItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SleepLogHolder(binding)
    }

}
