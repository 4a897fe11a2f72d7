/*
 * Shows the saved in-progress offers from the last seven days in a RecyclerView, and a tap on one
 * opens RankDetailsActivity with that offer as the "offerData" extra. Each onResume runs
 * initRvData again. That builds a new adapter, re-reads the JSON list stored under
 * IN_PROGRESS_DATA in CoinStore and filters it, so the screen shows whatever was stored since the
 * fragment was last visible.
 */
package com.torvoro.asd.itemfragment

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvoro.asd.activity.RankDetailsActivity
import com.torvoro.asd.adapter.EarnMoneyAdapter
import com.torvoro.asd.databinding.FragmentInProgressBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galbelix.mkfeature.base.BaseFragment
import store.CoinStore
import app.values.OfferBean

/**
 * 历史记录是7天
 */
class InProgressFragment : BaseFragment<FragmentInProgressBinding>() {


    private var adapter: EarnMoneyAdapter? = null
    private val list = mutableListOf<OfferBean>()

    private fun initRvData() {
        adapter = EarnMoneyAdapter(requireActivity())
        binding?.rvPro?.layoutManager = LinearLayoutManager(requireActivity())
        binding?.rvPro?.adapter = adapter
        adapter?.setOnItemClickListener { view, position ->
            val context: Context = requireActivity()
            // The position indexes into list, the same list handed to the adapter, so click
            // positions match the filtered items shown.
            val offer = list[position]
            val intent = Intent(context, RankDetailsActivity::class.java)
            intent.putExtra("offerData", offer)
            context.startActivity(intent)
        }
        // Clearing first stops repeated resumes from appending the stored offers again.
        list.clear()
        // The "[]" default makes an empty store parse to an empty list rather than null.
        val proString = CoinStore.getString("IN_PROGRESS_DATA", "[]")
        val ongoingList: MutableList<OfferBean> = Gson().fromJson(
            proString, object : TypeToken<MutableList<OfferBean>>() {}.type
        )
        // Keeps offers stamped less than 604,800,000 ms (7 days) ago: one saved 6 days ago stays,
        // one saved 8 days ago is dropped.
        list.addAll(ongoingList.filter { offer ->
            System.currentTimeMillis() - offer.timestamp < 7L * 24 * 60 * 60 * 1000
        })
        adapter?.setData(list)

    }

    override fun onResume() {
        super.onResume()
        // 刷新数据
        initRvData()
    }

    companion object {
        @JvmStatic
        fun newInstance() = InProgressFragment()
    }

}
