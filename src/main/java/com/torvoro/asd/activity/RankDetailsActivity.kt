/*
 * Shows one offer passed in the offerData extra: its icon, name, payout in coins and a
 * comma-separated description list. The action button records the offer in CoinStore as the
 * current one and in the in-progress list, opens its tracking link and closes the screen.
 */
package com.torvoro.asd.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.torvoro.asd.R
import com.torvoro.asd.adapter.DetailsCenterAdapter
import com.torvoro.asd.databinding.ActivityRankDetailsBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galbelix.mkfeature.base.BaseActivity
import app.values.OfferBean
import store.CoinStore

class RankDetailsActivity : BaseActivity() {
    private var binding: ActivityRankDetailsBinding? = null
    /**
     * Set only by initData from the intent; if the extra is missing it stays null and the action
     * button just closes the screen.
     */
    private var model:OfferBean?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRankDetailsBinding.inflate(
            layoutInflater
        )
        setContentView(binding?.root)
        binding?.rankDetailsClose?.setOnClickListener { finish() }
        binding?.rankDetailsBtnNow?.setOnClickListener {

            model?.let { config ->
                val json =
                    CoinStore.getString("IN_PROGRESS_DATA", "[]")

                // The stored JSON defaults to an empty array, so the first run parses to an empty
                // list.
                val toMutableList: MutableList<OfferBean> =
                    Gson().fromJson(
                        json, object : TypeToken<MutableList<OfferBean>>() {}.type)

                config.timestamp = System.currentTimeMillis()

                toMutableList.add(config)
                CoinStore.put(
                    Gson().toJson(config),
                    "CUR_DATA")

                // distinctBy keeps the first entry per offerId, so an offer already in progress
                // keeps its older entry and timestamp and the newly appended copy is dropped.
                // CUR_DATA still gets the new timestamp.
                CoinStore.put(
                    Gson().toJson(toMutableList.distinctBy { it.offerId }),
                    "IN_PROGRESS_DATA"
                )
                val trackingLink = config.trackingLink

                // Any failure to start a viewer for the link, such as no app handling it, is
                // swallowed and the screen still finishes.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(trackingLink)))
                } catch (e: Exception) {
                }
            }
            finish()
        }
        initData()
    }

    private fun initData(){
        val serializableExtra = intent.getSerializableExtra("offerData") as OfferBean?
        serializableExtra?.let {
            model=it

            binding?.rankDetailsIcon?.let { it1 ->
                Glide.with(this)
                    .load(it.icons)
                    .dontAnimate()
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                    .into(
                        it1
                    )

            }
            // Payout is scaled by 10000 and shown as a coin amount in both the centre title and
            // the button text.
            val mul = it.payout * 10000
            binding?.rankDetailsTitle?.text=it.offerName
            binding?.rankDetailsCenterTitle?.text=getString(R.string.rank_details_get_coins,mul.toString())
            binding?.rankDetailsBtnNow?.text=getString(R.string.rank_details_get_coins_now,mul.toString())
            // Each comma-separated part becomes one row; an empty description leaves the recycler
            // without an adapter.
            if (it.offerDescription.isNotEmpty()){
                val split = it.offerDescription.split(",")

                val rankAdapter = DetailsCenterAdapter(split)

                binding?.rankDetailsCenterRecycler?.adapter=rankAdapter
            }
        }
    }

    companion object
}
