/*
 * Hosts two task pages, Earn Money and In Progress, in a ViewPager with custom-styled tabs, plus a
 * header with coin and cash balances. onViewCreated registers with EventBus, builds the tabs and
 * opens the coin or cash activity on tap. Balances are refreshed on each onResume and whenever an
 * IntWrapper event arrives, until onDestroy unregisters. A tab selection listener recolors each
 * tab's text and toggles its indicator view.
 */
package com.torvoro.asd.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ad.bxm.CydaRexHelper
import com.torvoro.asd.R
import com.torvoro.asd.activity.MyCashActivity
import com.torvoro.asd.activity.MyCoinActivity
import com.torvoro.asd.adapter.FragmentAdapter
import com.torvoro.asd.databinding.FragmentTaskBinding
import com.torvoro.asd.itemfragment.EarnMoneyFragment
import com.torvoro.asd.itemfragment.InProgressFragment
import com.google.android.material.tabs.TabLayout
import com.jalmezo.bi.BiController
import com.galbelix.mkfeature.base.BaseFragment
import holder.IntWrapper
import java.util.Collections
import org.greenrobot.eventbus.ThreadMode

class TaskFragment : BaseFragment<FragmentTaskBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = TaskFragment()
    }

    /**
     * The order here must match the order in which fragments are added in showTabLayoutData, since
     * the adapter pairs them by index.
     */
    private val titles = arrayOf(
        "Earn Money",
        "In Progress",
    )
    private var adapter: FragmentAdapter? = null
    /**
     * Both lists are handed to FragmentAdapter; entry i of mFragments is shown under entry i of
     * mTitles.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = ArrayList<String>()

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Value 1 redraws the coin text; any other value redraws the cash text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(config: IntWrapper) {
        if (config.value==1) {
            binding?.tvCoin?.text=CydaRexHelper.getCoinsNumber().toString()
        }else{
            binding?.tvCash?.text="$"+CydaRexHelper.getMoneyNumber().toString()
        }
    }


    /**
     * Rereads both balances on every return to this screen, so values changed in other activities
     * show even without an event.
     */
    override fun onResume() {
        super.onResume()
        binding?.tvCoin?.text = CydaRexHelper.getCoinsNumber().toString()
        binding?.tvCash?.text = "$" + CydaRexHelper.getMoneyNumber().toString()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard prevents EventBus from throwing on a second register when the view is
        // recreated before onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        showTabLayoutData()
        binding?.tvCoin?.setOnClickListener {
            BiController.reportClick("all_coins")
            val intent = Intent(
                requireActivity(),
                MyCoinActivity::class.java
            )
            startActivity(intent)
        }
        binding?.tvCash?.setOnClickListener {
            BiController.reportClick("all_cash")
            val intent = Intent(
                requireActivity(),
                MyCashActivity::class.java
            )
            startActivity(intent)
        }
    }

    private fun showTabLayoutData() {
        // Clearing first keeps a second call from doubling the tabs and pages.
        mTitles.clear()
        mFragments.clear()
        Collections.addAll(mTitles, *titles)
        mFragments.add(EarnMoneyFragment.newInstance())
        mFragments.add(InProgressFragment.newInstance())
        // childFragmentManager is used because the pages are nested inside this fragment.
        adapter = FragmentAdapter(childFragmentManager, mFragments, mTitles)
        binding?.vpTask?.adapter = adapter
        binding?.tabTask?.setupWithViewPager(binding?.vpTask)
        // With two titles the limit is 2, so both pages are kept alive and not rebuilt when
        // switching tabs.
        binding?.vpTask?.offscreenPageLimit = mTitles.size
        // The built-in indicator is hidden; the custom view_id view inside each tab stands in for
        // it.
        binding?.tabTask?.setSelectedTabIndicatorHeight(0)
        //  加载标签页
        for (i in mTitles.indices) {
            val tab = binding?.tabTask?.getTabAt(i)
            tab?.let {
                it.setCustomView(R.layout.item_tablayout_layout)
                val tv: TextView? = it.customView?.findViewById<TextView>(R.id.txt_name)
                tv?.text = mTitles[i]
            }
        }
        // This replaces any earlier listener, so only this one styles the tabs.
        binding?.tabTask?.setOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                changeTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                changeTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Tab 0 is usually already selected by setupWithViewPager, so select() reaches
        // onTabReselected, which does nothing; the explicit call styles it.
        binding?.tabTask?.getTabAt(0)?.select()
        binding?.tabTask?.getTabAt(0)?.let { changeTabTextView(it, true) }
    }

    private fun changeTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // Assumes the tab got its custom view in the loop above; a tab without one would throw
        // here.
        val tv = tab.customView!!.findViewById<TextView>(R.id.txt_name)
        val indicator =
            tab.customView?.findViewById<View>(R.id.view_id)
        // The unselected color is the same gray at partial alpha, so inactive tab labels look
        // faded.
        tv.setTextColor(if (isSelect) Color.parseColor("#333333") else Color.parseColor("#99333333"))
        indicator?.visibility = (if (isSelect) View.VISIBLE else View.INVISIBLE)
    }


}
