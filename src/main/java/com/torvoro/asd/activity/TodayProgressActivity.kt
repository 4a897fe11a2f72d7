/*
 * Shows today's habit progress as a ten-column grid of entries and a list of habits, both filled
 * from HabitRepository.loadHabits(). refProgressData flattens every habit's dataBeans into
 * progressList, counts the entries whose state is 0 into proNumber, shows that count over the
 * total, and enables the coin image only when the two are equal. A habit click pays 2000 coins,
 * resets the progress list and counter, rebuilds the progress grid and opens a reward dialog. The
 * coin image pays 2000 coins once, guarded by a flag stored in MMKV.
 */
package com.torvoro.asd.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ad.bxm.CydaRexHelper
import app.dialog.DialogHelper
import app.dialog.DismissThenForwardAltListener
import app.dialog.DismissThenForwardListener
import app.dialog.ViewShowRunnable
import app.step.AdManager
import app.step.HabitRepository
import com.torvoro.asd.R
import com.torvoro.asd.adapter.HabitAdapter
import com.torvoro.asd.adapter.ProgressAdapter
import com.torvoro.asd.bean.HabitDataBean
import com.torvoro.asd.databinding.ActivityTodayProgressBinding
import com.galbelix.makemoneyonline.client.base.wrapper.GridSpacingItemDecoration as SpaceItemDecoration
import com.jalmezo.bi.BiController
import com.galbelix.mkfeature.base.BaseActivity
import com.tencent.mmkv.MMKV

class TodayProgressActivity : BaseActivity() {
    /**
     * Count of progress entries with state 0. refProgressData only adds to it, so it must be set
     * back to 0 before each rebuild.
     */
    var proNumber: Int = 0
    private var adapter: ProgressAdapter? = null
    private var binding: ActivityTodayProgressBinding? = null
    private var habitAdapter: HabitAdapter? = null
    /**
     * Holds the dataBeans of all habits, in repository order. refProgressData appends to this list
     * and never replaces it.
     */
    private val progressList = mutableListOf<HabitDataBean.DataBean>()
    private val habitList = mutableListOf<HabitDataBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTodayProgressBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.let {
            it.imgBack.setOnClickListener { view -> onBackClick(this@TodayProgressActivity, view) }
        }

        // The progress grid and the habit list each call HabitRepository.loadHabits() on their
        // own.
        initProgressDate()
        initHabitDate()
    }

    private fun initHabitDate() {
        habitAdapter = HabitAdapter(this, supportFragmentManager)
        binding?.let {
            it.rvHabit.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            it.rvHabit.adapter = habitAdapter
        }
        habitAdapter?.let {
            it.setOnItemClickListener { view, position -> onHabitItemClick(this@TodayProgressActivity, view, position) }
        }
        // Appended, not replaced, so this runs once per activity instance.
        habitList.addAll(HabitRepository.loadHabits())
        habitAdapter?.setData(habitList)
    }

    private fun initProgressDate() {
        adapter = ProgressAdapter(this)
        // Ten vertical spans, so the progress cells are laid out ten to a row.
        val flexboxLayoutManager = StaggeredGridLayoutManager(10, StaggeredGridLayoutManager.VERTICAL)

        binding?.let {
            it.rvProgress.layoutManager = flexboxLayoutManager
            it.rvProgress.addItemDecoration(SpaceItemDecoration(10, 10, true))
            it.rvProgress.adapter = adapter
        }

        adapter?.let {
            it.setOnItemClickListener { view, position -> onProgressItemNoop(view, position) }
        }
        refProgressData()
    }

    private fun refProgressData() {
       val data =  HabitRepository.loadHabits()
        for (x in data.indices) {
            progressList.addAll(data[x].dataBeans)
        }
        adapter?.setData(progressList)
        // Counts state-0 entries; each call adds to whatever proNumber already holds.
        for (x in progressList.indices) {
            if (progressList[x].state == 0) {
                proNumber += 1
            }
        }
        // For example, 6 entries with 4 at state 0 show "4/6" and leave the coin image
        // unclickable. An empty list gives 0 == 0, so the image is clickable and shows "0/0".
        if (proNumber == progressList.size) {
            binding?.imgCoins?.let {
                it.isClickable = true
                it.setOnClickListener { view -> claimHabitCoin(this@TodayProgressActivity, view) }
            }

        } else {
            binding?.imgCoins?.let {
                it.isClickable = false
            }
        }
        binding?.txtSize?.let {
            it.text = "${proNumber}/${progressList.size}"
        }
    }

    companion object
    {
        private fun onProgressItemNoop(
            view: View?,
            position: Int
        ) {
        }
        private  fun onHabitRewardNoop(
            view: View
        ) {

        }

        private fun onBackClick(
            activity: TodayProgressActivity,
            view: View
        ) {
            activity.finish()
        }

        private fun claimHabitCoin(
            activity: TodayProgressActivity,
            view: View
        ) {
            // The flag lives in the default MMKV instance, so the 2000-coin claim pays at most
            // once while that key is stored.
            val isGetHabitCoin = MMKV.defaultMMKV().decodeBool("is_get_habit_coin", false)
            if (!isGetHabitCoin) {
                MMKV.defaultMMKV().encode("is_get_habit_coin", true)
                CydaRexHelper.addCoins(2000)
                DialogHelper.showRewardDialog(activity, 2000, "")
            }
        }

        private fun onHabitItemClick(
            activity: TodayProgressActivity,
            view: View?,
            position: Int
        ) {
            // Pays on every habit click, with no stored flag of the kind claimHabitCoin checks.
            CydaRexHelper.addCoins(2000)
            // Cleared first because refProgressData appends entries and increments proNumber.
            // Without this the list would double and the count would exceed the total.
            activity.progressList.clear()
            activity.proNumber=0
            activity.refProgressData()
            BiController.reportFragment(
                "habitreward_fragment",
                2000.0
            )
            val callback = { clicked: View -> onHabitRewardNoop(clicked) }
            val dialog = Dialog(activity, R.style.dialog_style)
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_reward_dialog,null)
            // The close control starts hidden, and a ViewShowRunnable over the dialog view is
            // posted to run 3000 ms later.
            view.findViewById<View>(R.id.img_reward_dialog_close).visibility = View.INVISIBLE
            val handler = Handler()
            val viewShowRunnable = ViewShowRunnable(view,1)
            handler.postDelayed(viewShowRunnable,3000)
            // Close and claim both get the dialog and the same callback, in two listener classes.
            view.findViewById<View>(R.id.img_reward_dialog_close).setOnClickListener(view@ DismissThenForwardListener( dialog, callback))
            view.findViewById<View>(R.id.tv_reward_dialog_claim).setOnClickListener(view@DismissThenForwardAltListener( dialog, callback))
            AdManager.showNativeAd(activity, view.findViewById<RelativeLayout>(R.id.fl_ad_container))
            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(true)
            // The width is set to the full display width and the window is centered.
            val window = dialog.window!!
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val params = window.attributes
            params.width = wm.defaultDisplay.width
            window.setGravity(Gravity.CENTER)
            window.attributes = params
            dialog.show()
        }
    }

}
