package com.galbelix.mkfeature.slotMachine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.mkfeature.R
import com.galbelix.mkfeature.slotMachine.bean.SlotBean
import kotlin.random.Random

/**
 * The slot machine's three reels (R.layout.layout_slot_machine: RecyclerViews slot_1..slot_3, each
 * item R.layout.layout_slot_machine_item with its ImageView sm_image showing one of the six wheel
 * symbols). startSm draws the spin's prize into the SlotBean, rolls the reels and calls back once
 * they have stopped.
 */
class SlotMachineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val symbols = intArrayOf(
        R.drawable.mk_feature_slot_wheel1, R.drawable.mk_feature_slot_wheel2,
        R.drawable.mk_feature_slot_wheel3, R.drawable.mk_feature_slot_wheel4,
        R.drawable.mk_feature_slot_wheel5, R.drawable.mk_feature_slot_wheel6
    )
    private val reels: List<RecyclerView>
    private var data: SlotBean? = null
    private var spinning = false
    private var finishTask: Runnable? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_slot_machine, this, true)
        reels = listOf(R.id.slot_1, R.id.slot_2, R.id.slot_3).map { id ->
            findViewById<RecyclerView>(id)!!.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = ReelAdapter()
                // Start in the middle of the endless reel so it can roll down for a long time.
                scrollToPosition(START + Random.nextInt(symbols.size))
            }
        }
    }

    fun setData(bean: SlotBean?) {
        data = bean
    }

    /** Rolls the reels, the later ones longer; [onFinish] runs once the last one stops. A tap while rolling is ignored. */
    fun startSm(onFinish: () -> Unit) {
        val bean = data ?: return
        if (spinning) return
        spinning = true
        bean.rewardCount = drawReward(bean)
        reels.forEachIndexed { index, reel ->
            val current = (reel.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val from = if (current == RecyclerView.NO_POSITION) START else current
            reel.smoothScrollToPosition(from + ROLL_ITEMS * (index + 1) + Random.nextInt(symbols.size))
        }
        val task = Runnable {
            spinning = false
            finishTask = null
            onFinish()
        }
        finishTask = task
        postDelayed(task, SPIN_MILLIS)
    }

    /**
     * Cumulative bands over 0..99, as the scratch card draws: chances 50 and 30 give the first
     * prize for 0..49 and the second for 50..79. What the bands leave over goes to the last prize.
     */
    private fun drawReward(bean: SlotBean): Int {
        val rewards = bean.rewardCountList
        if (rewards.isEmpty()) return bean.rewardCount
        val n = Random.nextInt(100)
        var percent = 0
        bean.probabilityList.forEachIndexed { index, chance ->
            percent += chance
            if (n < percent && index < rewards.size) return rewards[index]
        }
        return rewards.last()
    }

    fun dispose() {
        finishTask?.let { removeCallbacks(it) }
        finishTask = null
        spinning = false
        reels.forEach { it.stopScroll() }
    }

    private inner class ReelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = LayoutInflater.from(parent.context).inflate(R.layout.layout_slot_machine_item, parent, false)
            return object : RecyclerView.ViewHolder(item) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<ImageView>(R.id.sm_image)!!.setImageResource(symbols[position % symbols.size])
        }

        override fun getItemCount(): Int = Int.MAX_VALUE
    }

    private companion object {
        const val START = Int.MAX_VALUE / 2
        const val ROLL_ITEMS = 12
        const val SPIN_MILLIS = 2000L
    }
}
