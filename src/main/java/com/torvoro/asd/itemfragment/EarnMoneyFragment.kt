/*
 * Shows a list of app offers, pays coins when the current offer's app turns up installed, and then
 * opens a reward dialog. On view creation it fills the list from EarnMoneyLoader, then posts to
 * the offer server and replaces the list if the reply has offers; both sources pass through
 * dropInstalled. It also registers an ExInstallReceiver whose callback is broadCast. broadCast
 * reads the offer stored under "CUR_DATA" in CoinStore. The "weal_point_complete_offer_id" array
 * in CoinStore is shared with dropInstalled, so a paid offer is also kept out of later lists.
 */
package com.torvoro.asd.itemfragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.broadcast.BroadcastSender

import ad.bxm.CydaRexHelper

import com.torvoro.asd.activity.RankDetailsActivity
import com.torvoro.asd.adapter.DetailsCenterAdapter
import com.torvoro.asd.adapter.EarnMoneyAdapter
import com.torvoro.asd.databinding.FragmentEarnMoneyBinding
import com.torvoro.asd.receiver.ExInstallReceiver
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.google.gson.Gson
import com.galbelix.mkfeature.base.BaseFragment
import com.galbelix.mkfeature.model.BaseModel

import app.dialog.ClickThenDismissListener
import app.dialog.DismissDialogListener

import app.step.EarnMoneyLoader
import app.report.DeviceInfo

import image.GlideHelper as ImageHelper

import java.util.Arrays
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers

import app.values.OfferBean
import offer.OfferIdListTypeToken

import org.json.JSONObject

import store.CoinStore

class EarnMoneyFragment : BaseFragment<FragmentEarnMoneyBinding>(), BroadcastSender {

    /**
     * Rows shown by the adapter, indexed by click position. It is refilled on load and pruned on
     * completion, and each time it is handed to the adapter again through setData.
     */
    private val list = ArrayList<OfferBean>()

    private var adapter: EarnMoneyAdapter? = null

    private var receiver: ExInstallReceiver? = null

    companion object {
        @JvmStatic
        fun newInstance() = EarnMoneyFragment()

        /**
         * Where the offer server (offers.example:9226) is reached instead: the system property
         * "offer.server", by default the local stand-in on 127.0.0.1; the path stays /api/router.
         */
        @JvmStatic
        var offerServer: String = System.getProperty("offer.server", "http://127.0.0.1:9226")

        /**
         * position is an index into fragment.list, so it stays valid only while the adapter shows
         * that same list in the same order.
         */
        fun handleItemClick(
            fragment: EarnMoneyFragment,
            v: View,
            position: Int
        ) = with(fragment.requireActivity()) {
            val item = fragment.list[position]
            val intent = Intent(this, RankDetailsActivity::class.java)
            // putExtra with an OfferBean needs OfferBean to be Serializable or Parcelable.
            intent.putExtra("offerData", item)
            startActivity(intent)
        }

        @JvmStatic
        fun onOfferClick(
            fragment: EarnMoneyFragment,
            curOffer: OfferBean,
            v: View,
        ) = with(fragment.requireActivity()) {
            // Opens the offer's trackingLink with whatever app handles ACTION_VIEW; v is not used.
            val link = curOffer.trackingLink
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: Exception) {
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRvData()

        getTaskData()

        val receiver = ExInstallReceiver()
        this.receiver = receiver
        val context: Context = requireActivity()
        receiver.callBack = this
        val filter = IntentFilter()
        // Receives package installs and updates while the fragment's receiver is registered.
        filter.priority = 1000
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        // Package broadcasts carry a package: data URI, so the filter matches them only if it
        // names that scheme.
        filter.addDataScheme("package")
        context.registerReceiver(receiver, filter)
    }

    /**
     * action and intent are ignored. Every install or update re-checks only the offer saved under
     * "CUR_DATA", not the package that was actually added.
     */
    override fun broadCast(cxt: Context, action: String, intent: Intent) {
        val offerData: OfferBean = Gson().fromJson(
            CoinStore.getValue("CUR_DATA", "{}"),
            OfferBean::class.java
        )

        // 安装的是否为当前的包名
        var isInstalled = false

        val packageName = offerData.pkgName
        val pm = cxt.packageManager
        val installedPackages = pm.getInstalledApplications(0)
        if (installedPackages.isNotEmpty()) {
            Log.e("RankManager", "packageName $packageName")
            for (packageInfo in installedPackages) {
                // Apps flagged FLAG_SYSTEM are skipped, so an offer whose package is a system app
                // never counts here, even though dropInstalled does count it.
                if (packageInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
                val pkg = packageInfo.packageName
                Log.e("RankManager", "pkg $pkg")
                if (packageName == pkg) {
                    isInstalled = true
                    break
                }
            }
        }

        if (!isInstalled) return

        val offerId = offerData.offerId
        // A JSON array of offer IDs that have already been paid; the "[]" default makes the first
        // completion start from an empty list.
        val completeOfferStr = CoinStore.getValue("weal_point_complete_offer_id", "[]")
        val completeOfferList =
            Gson().fromJson<MutableList<String>>(completeOfferStr, OfferIdListTypeToken().type)
        // paid once: a later PACKAGE_REPLACED (or a second ADDED) for a completed offer pays nothing
        if (completeOfferList.contains(offerId)) return
        completeOfferList.add(offerId)
        val jsonStr = Gson().toJson(completeOfferList)
        // putValue takes the value first and the key second, the reverse order of getValue(key,
        // default).
        CoinStore.putValue(jsonStr, "weal_point_complete_offer_id")
        removeCompleteItem(offerData.offerId)

        // payout is scaled by 10000 and truncated, e.g. 0.5 adds 5000 coins and 0.12345 adds 1234.
        CydaRexHelper.addCoins((offerData.payout * 10000.0).toInt())

        // Reward dialog for the completed offer
        val activity = requireActivity()
        val confirmListener = View.OnClickListener { v -> onOfferClick(this, offerData, v) }
        val dialog = Dialog(activity, 2131952764)
        val view = LayoutInflater.from(activity).inflate(2131492928, null)
        view.findViewById<ImageView>(2131296675).setOnClickListener(DismissDialogListener(dialog))
        val iconView = view.findViewById<ImageView>(2131296680)
        ImageHelper.loadRoundedImage(activity, offerData.icons, iconView, 20)
        view.findViewById<TextView>(2131297726).text = offerData.offerName
        view.findViewById<TextView>(2131297717).text =
            activity.getString(2131886492, (offerData.payout * 10000.0).toString())
        val detailsView = view.findViewById<RecyclerView>(2131297188)
        // Each comma-separated piece of offerDescription becomes one DetailsCenterHolder row; for
        // example, "a,b" gives two rows. Pattern.split drops trailing empty pieces.
        val detailsAdapter =
            DetailsCenterAdapter(Arrays.asList(*Pattern.compile(",").split(offerData.offerDescription)))
        detailsView.layoutManager = LinearLayoutManager(activity)
        detailsView.adapter = detailsAdapter
        // The confirm view gets a ClickThenDismissListener built from the dialog and
        // confirmListener, which opens the offer's trackingLink.
        view.findViewById<TextView>(2131297720)
            .setOnClickListener(ClickThenDismissListener(dialog, confirmListener))
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val attributes = window.attributes
        // Makes the dialog as wide as the default display.
        attributes.width = windowManager.defaultDisplay.width
        window.setGravity(Gravity.CENTER)
        window.attributes = attributes
        dialog.show()
    }


    override fun onDestroy() {
        super.onDestroy()
        receiver?.also {
            val context: Context = requireActivity()
            // Any exception from unregistering, such as for a receiver that is not registered, is
            // swallowed.
            try {
                context.unregisterReceiver(it)
            } catch (ignored: Exception) {
            }
        }
    }

    private fun getTaskData() {
        // The coroutine runs on the main thread and is cancelled when the fragment reaches
        // ON_DESTROY.
        scopeLife(Lifecycle.Event.ON_DESTROY, Dispatchers.Main) {
            try {
                val postJson = JSONObject()
                val dataObject = JSONObject()

                postJson.put("action", "offer.pub")
                // data is attached before it is filled. JSONObject stores the reference, so the
                // later puts still show in postJson's serialized body:
                // {"action":"offer.pub","data":{gaId, bundleId, appVersion}}.
                postJson.put("data", dataObject)

                dataObject.put("gaId", DeviceInfo.getGaid())
                dataObject.put("bundleId", CydaRexHelper.getApplication().packageName)

                val versionName: String = CydaRexHelper.getApplication().packageManager.getPackageInfo(
                    CydaRexHelper.getApplication().packageName, 0
                ).versionName
                dataObject.put("appVersion", versionName)

                Log.e("cc_tag", "积分墙请求地址：$offerServer/api/router")
                Log.e("cc_tag", "积分墙请求参数：$postJson")

                val postRequestCoroutine = Post<BaseModel<MutableList<OfferBean>>>(
                    "$offerServer/api/router",
                    null,
                    PostBodyInitializer(postJson)
                ).await()

                Log.e("cc_tag", "积分墙请求返回结果：$postRequestCoroutine")
                // A nonzero code or an empty list leaves the EarnMoneyLoader list from initRvData
                // in place.
                if (postRequestCoroutine.code == 0 && postRequestCoroutine.data.size > 0) {

                    list.clear()
                    list.addAll(dropInstalled(postRequestCoroutine.data))
                    adapter?.setData(list)
                }
            } catch (e: Exception) {
                Log.e("cc_tag", "积分墙请求异常了....")
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the locally loaded offers at once. It runs before getTaskData, whose server reply may
     * replace them later.
     */
    private fun initRvData() {
        adapter = EarnMoneyAdapter(requireActivity())
        binding?.rvEarn?.also {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.adapter = adapter
        }
        adapter?.setOnItemClickListener { v, position -> handleItemClick(this, v, position) }

        list.clear()
        list.addAll(dropInstalled(EarnMoneyLoader.loadEarnMoney(requireActivity())))

        adapter?.setData(list)
    }

    /** The offers still to do: not completed ("weal_point_complete_offer_id") and not installed. */
    private fun dropInstalled(offers: List<OfferBean>): List<OfferBean> {
        val done: List<String> = Gson().fromJson(
            CoinStore.getValue("weal_point_complete_offer_id", "[]"), OfferIdListTypeToken().type
        )
        // Installed package names are read afresh on every call, including system apps. For
        // example, an offer whose pkgName is already installed is dropped even if it was never
        // paid.
        val installed = requireActivity().packageManager.getInstalledApplications(0).map { it.packageName }
        return offers.filter { it.offerId !in done && it.pkgName !in installed }
    }

    private fun removeCompleteItem(id: String) {
        // Walking from the end means removeAt never shifts an index that is still to be visited.
        // Every entry with that ID is removed, with one setData call per removal.
        for (i in list.indices.reversed()) {
            val item = list[i]
            if (item.offerId == id) {
                list.removeAt(i)
                adapter?.setData(list)
            }
        }
    }

}
