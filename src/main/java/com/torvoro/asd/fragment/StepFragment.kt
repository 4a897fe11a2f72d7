/*
 * Counts steps from the accelerometer and shows the count against a goal, along with distance,
 * calories, a habit-task grid and coin rewards that are unlocked by rewarded ads and timers.
 * onViewCreated registers with EventBus, asks for the activity-recognition permission before
 * starting the sensor, loads habit data, and shows the coin and game entries only when the stored
 * "isNonOrganic" flag is set. Each detected step is written to "steps_steps" in MMKV, and
 * StepsUpdateEvent and initStep read back that key and "DEFAULT_STEPS_NUMBER". The four floating
 * coins share one Handler, whose message codes 1 to 4 drive countdowns kept in Logger's per-coin
 * second counters. The sensor listener is dropped in onDestroyView, but the EventBus subscription
 * lasts until onDestroy.
 */
package com.torvoro.asd.fragment

import app.log.AdLogger
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.greenrobot.eventbus.EventBus
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.Subscribe
import app.observer.AppHelper
import app.observer.Logger
import renlazo.OverTakeCoinPopup
import com.torvoro.asd.R
import com.torvoro.asd.activity.MyCoinActivity
import com.torvoro.asd.activity.TodayProgressActivity
import com.torvoro.asd.adapter.ProgressAdapter
import com.torvoro.asd.bean.HabitDataBean
import com.torvoro.asd.databinding.FragmentStepBinding
import com.torvoro.asd.wheel.WebViewActivity
import com.galbelix.makemoneyonline.client.base.wrapper.GridSpacingItemDecoration as SpaceItemDecoration
import com.jalmezo.bi.BiController
import com.galbelix.mkfeature.base.BaseFragment
import com.galbelix.mkfeature.scratchCard.ScratchCardActivity
import com.galbelix.mkfeature.slotMachine.SlotMachineActivity
import com.spin.ok.gp.OkSpin
import com.tencent.mmkv.MMKV
import app.dialog.ActivityDismissListener
import dialog.CoinsClickListener
import app.dialog.CoinsDismissListener
import app.dialog.DialogCancelListener
import app.dialog.DialogCloseListener
import app.dialog.DialogHelper
import app.step.AdManager
import app.step.DateUtils
import app.step.HabitRepository
import app.step.SpinIconListener
import app.step.SpinState
import holder.CoinAnimationEvent
import holder.CoinGetEvent
import holder.IntWrapperAlt
import holder.StepsUpdateEvent
import listener.CoinEntryListener
import lucky.LuckyWheelListener
import org.greenrobot.eventbus.ThreadMode
import app.report.AppUtils
import ad.bxm.CydaRexHelper
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random
import java.util.TimeZone

/**
 * The fragment is its own SensorEventListener, so "this" is what initStep registers with
 * SensorManager and what onDestroyView unregisters.
 */
class StepFragment : BaseFragment<FragmentStepBinding>(), SensorEventListener {

    companion object {
        @JvmStatic
        fun newInstance() = StepFragment()
    }

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    /**
     * True while onSensorChanged is looking for a peak (magnitude rising) and false while it is
     * looking for the following valley.
     */
    private var motionState = true
    /**
     * Holds the running extreme: the highest magnitude seen while rising, or the lowest seen while
     * falling.
     */
    private var lastValue = 0.0
    private var currentValue = 0.0
    /**
     * Mirrors the persisted "steps_steps" count; it stays 0 until initStep or a StepsUpdateEvent
     * reads a nonzero stored value.
     */
    private var currentSteps = 0
    private var getCoinsCountdownTimer: CountDownTimer? = null
    /**
     * Created only in initAnimationCoins, so it exists only on the non-organic path; the coin
     * reward callbacks use ?. and start no countdown when it is null.
     */
    private var handler: Handler? = null

    /**
     * Flattened list of every habit's entries; initTaskData rebuilds it from scratch on each call.
     */
    private var progressList = ArrayList<HabitDataBean.DataBean>()
    private var adapter: ProgressAdapter? = null
    /**
     * Number of entries in progressList whose state is 0; recomputed together with the list.
     */
    private var proNumber = 0

    /**
     * From Android 10 (Q) on, step detection needs the ACTIVITY_RECOGNITION runtime permission,
     * and initStep runs only if it is granted; on a denial the sensor is never registered and the
     * step views keep their layout values. Below Q the sensor starts at once.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionX.init(this).permissions(Manifest.permission.ACTIVITY_RECOGNITION).request { isAllGranted, _, _ ->
                if (isAllGranted) {
                    initStep()
                }
            }
        } else {
            initStep()
        }
    }

    override fun onDestroyView() {
        // Pairs with the registerListener call in initStep, which runs again from onViewCreated.
        sensorManager?.unregisterListener(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // onViewCreated can run again for the same instance after its view is recreated, while the
        // registration lasts until onDestroy; EventBus throws when an already registered
        // subscriber is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Below Q, initStep runs synchronously here, so currentSteps already holds the stored
        // count by the time of the goal check further down.
        requestPermission()
        initTaskData()

        initGame()

        binding?.imgGoals?.setOnClickListener { onGoalsClicked() }

        binding?.imgSign?.setOnClickListener { onCheckinClicked() }
        binding?.tvGetCoin?.setOnClickListener { onGetCoinsClicked() }

        // This one flag decides whether the coins, reward button, habit progress row and game
        // entries are shown or hidden.
        if (MMKV.defaultMMKV().decodeBool("isNonOrganic", false)) {
            binding?.tv1?.visibility = View.VISIBLE
            binding?.tv2?.visibility = View.VISIBLE
            binding?.tv3?.visibility = View.VISIBLE
            binding?.tv4?.visibility = View.VISIBLE
            binding?.tvGetCoin?.visibility = View.VISIBLE
            binding?.linProgress?.visibility = View.VISIBLE
            binding?.rel1?.visibility = View.VISIBLE
            binding?.rel2?.visibility = View.VISIBLE
            binding?.rel3?.visibility = View.VISIBLE
            initAnimationCoins()
            // Reaching the goal on opening calls the reward dialog, and that dialog pays only once
            // because of its own persisted flag.
            if (currentSteps >= MMKV.defaultMMKV().decodeString("DEFAULT_STEPS_NUMBER")?.toInt()!!) {
                showGetStepsCoinsDialog()
            }

            initOkSpin()
        } else {
            binding?.tv1?.visibility = View.GONE
            binding?.tv2?.visibility = View.GONE
            binding?.tv3?.visibility = View.GONE
            binding?.tv4?.visibility = View.GONE
            binding?.tvGetCoin?.visibility = View.INVISIBLE
            binding?.linProgress?.visibility = View.GONE
            binding?.rel1?.visibility = View.GONE
            binding?.rel2?.visibility = View.GONE
            binding?.rel3?.visibility = View.GONE
        }

        AdManager.showNativeAd(requireActivity(), binding?.adStep)

        BiController.reportPage("steppage")
    }

    // ================= Game Entrances =================

    private fun initGame() {
        // Each entry logs a click with the "steps" source and then opens its own activity.
        binding?.rel1?.setOnClickListener { onSlotMachineClicked() }
        binding?.rel2?.setOnClickListener { onScratchCardClicked() }
        binding?.rel3?.setOnClickListener { onLuckySpinClickedWrapper() }
    }

    private fun onLuckySpinClickedWrapper() {
        BiController.reportClick("Lucky_spin", "steps")
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        startActivity(intent)
    }

    private fun onSlotMachineClicked() {
        BiController.reportClick("slot_reward", "steps")
        val intent = Intent(requireActivity(), SlotMachineActivity::class.java)
        startActivity(intent)
    }

    private fun onScratchCardClicked() {
        BiController.reportClick("scratch_reward", "steps")
        val intent = Intent(requireActivity(), ScratchCardActivity::class.java)
        startActivity(intent)
    }

    // ================= Ok Spin =================

    private fun initOkSpin() {
        // The SDK is set up only once per process: the attempt counter is reset and the listener
        // is attached before initSDK.
        if (!OkSpin.isInit()) {
            SpinState.loadAttempts = 0
            OkSpin.setListener(SpinIconListener())
            OkSpin.initSDK("YOUR_OKSPIN_APP_KEY")
        }
        // This is reassigned on every call, so the callback is always bound to the fragment that
        // ran initOkSpin most recently.
        SpinState.onIconReady = Runnable { showOkSpin() }
    }

    /**
     * Restores the saved count into the views and then starts listening to the accelerometer at
     * the UI rate.
     */
    private fun initStep() {
        val steps = MMKV.defaultMMKV().decodeInt("steps_steps", 0)
        binding?.tvStep?.text = steps.toString()
        if (steps != 0) {
            currentSteps = steps
            // Progress is a percentage of the goal string; for example, 3000 steps against a goal
            // of "6000" gives 3000 / 6000 * 100 = 50.
            val prgoress = currentSteps.toDouble() / MMKV.defaultMMKV().decodeString("DEFAULT_STEPS_NUMBER")?.toDouble()!! * 100
            binding?.arcSeekBar?.progress = prgoress.toInt()
        }
        binding?.tvGoalsSteps?.text = "Goal：" + MMKV.defaultMMKV().decodeString("DEFAULT_STEPS_NUMBER")
        // Distance assumes 1000 steps per km, so 2500 steps shows "2.50km"; calories are three
        // times that, so the same count shows "7.50kcal".
        binding?.tvDistance?.text = java.lang.String.format(
            "%skm",
            calculationKm(steps.toDouble() / 1000)
        )
        binding?.tvCalories?.text = java.lang.String.format(
            "%skcal",
            calculationKm(steps.toDouble() / 1000 * 3)
        )
        // This runs on each view creation, and the matching unregister in onDestroyView keeps a
        // single listener active.
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager!!.registerListener(
            this, sensor,
            SensorManager.SENSOR_DELAY_UI
        )
    }

    /**
     * Runs from both onViewCreated and onResume, so changes made in TodayProgressActivity show up
     * when the user returns.
     */
    private fun initTaskData() {
        // habit - task data
        binding?.linProgress?.setOnClickListener { onHabitTaskClicked() }

        // The adapter, the 10-span staggered grid and the spacing decoration are set up only once
        // per fragment instance; later calls only reload the data.
        if (adapter == null) {
            adapter = ProgressAdapter(requireActivity())
            binding?.rvProgress?.layoutManager =
                StaggeredGridLayoutManager(10, StaggeredGridLayoutManager.VERTICAL)
            binding?.rvProgress?.addItemDecoration(SpaceItemDecoration(10, 10, true))
            binding?.rvProgress?.adapter = adapter
            adapter!!.setOnItemClickListener(ProgressAdapter.OnItemClickListener { _, _ -> onHabitItemClick() })
        }

        progressList.clear()
        proNumber = 0
        val allHabit = HabitRepository.loadHabits()
        for (item in allHabit) {
            progressList.addAll(item.dataBeans)
        }
        for (itemBean in progressList) {
            if (itemBean.getState() == 0) {
                proNumber++
            }
        }

        // The coin image becomes tappable only when every entry has state 0; an empty list also
        // qualifies, because 0 equals 0.
        if (proNumber == progressList.size) {
            // all click dialog
            binding?.imgCoins?.isClickable = true
            binding?.imgCoins?.setOnClickListener { onHabitCoinClicked() }
        } else {
            // not all click
            binding?.imgCoins?.isClickable = false
        }

        // Shown as count over total, for example "3/5".
        binding?.txtSize?.text = proNumber.toString() + "/" + progressList.size
        adapter!!.setData(progressList)
    }

    private fun onHabitTaskClicked() {
        BiController.reportClick("habit_task")
        val intent = Intent(requireActivity(), TodayProgressActivity::class.java)
        startActivity(intent)
    }

    private fun onHabitItemClick() {
        val intent = Intent(requireActivity(), TodayProgressActivity::class.java)
        startActivity(intent)
    }

    /**
     * Pays 2000 coins once for the lifetime of the stored flag, which is set before the coins are
     * added, so repeated taps do nothing.
     */
    private fun onHabitCoinClicked() {
        if (!MMKV.defaultMMKV().decodeBool("is_get_habit_coin", false)) {
            MMKV.defaultMMKV().encode("is_get_habit_coin", true)
            CydaRexHelper.addCoins(2000)
            DialogHelper.showRewardDialog(requireActivity(), 2000, "")
        }
    }

    /**
     * Euclidean norm of the acceleration vector; a phone lying still reads about 9.8 from gravity
     * alone.
     */
    private fun magnitude(x: Float, y: Float, z: Float): Double {
        return Math.sqrt((x * x + y * y + z * z).toDouble())
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    /**
     * Two-phase peak and valley detector with a threshold of 1.0. While rising, it tracks the
     * maximum; a drop of more than 1.0 below that maximum marks a peak. While falling, it tracks
     * the minimum; a rise of more than 1.0 above that minimum counts one step and switches back to
     * the rising phase. For example, 9.8 then 11.5, then 10.3 (1.2 below) is a peak; a fall to 8.9
     * and then 10.0 (1.1 above) is a step.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val values = event.values
        currentValue = magnitude(values[0], values[1], values[2])
        if (motionState) {
            if (currentValue >= lastValue) {
                lastValue = currentValue
            } else {
                if (Math.abs(currentValue - lastValue) > 1.0) {
                    // wave peak
                    motionState = false
                }
            }
        }
        // Once a peak is flagged, this block runs in the same event; the current value is below
        // the peak, so lastValue drops to it at once and becomes the starting point of the valley
        // search.
        if (!motionState) {
            if (currentValue <= lastValue) {
                lastValue = currentValue
            } else {
                if (Math.abs(currentValue - lastValue) > 1.0) {
                    // wave valley
                    currentSteps++
                    // update localized database steps
                    MMKV.defaultMMKV().encode("steps_steps", currentSteps)
                    binding?.tvStep?.text = currentSteps.toString()
                    val prgoress =
                        currentSteps.toDouble() / MMKV.defaultMMKV().decodeString("DEFAULT_STEPS_NUMBER")?.toDouble()!! * 100
                    binding?.arcSeekBar?.progress = prgoress.toInt()
                    binding?.tvDistance?.text = java.lang.String.format(
                        "%skm",
                        calculationKm(currentSteps.toDouble() / 1000)
                    )
                    binding?.tvCalories?.text = java.lang.String.format(
                        "%skcal",
                        calculationKm(currentSteps.toDouble() / 1000 * 3)
                    )
                    motionState = true
                }
            }
        }
    }

    /**
     * "today_sign" defaults to true, so the first tap shows the check-in layout, whose button pays
     * through dom. Every tap after the flag is cleared shows the other layout, whose button is
     * handled by LuckyWheelListener.
     */
    private fun onCheckinClicked() {
        BiController.reportClick("checkin")
        val isTodaySign = MMKV.defaultMMKV().decodeBool("today_sign", true)
        val mContext = requireActivity()
        val dialog = Dialog(mContext, R.style.CustomDialog)
        if (isTodaySign) {
            // The flag is cleared before the dialog opens, so closing the dialog without tapping
            // the button still uses up the check-in.
            MMKV.defaultMMKV().encode("today_sign", false)
            val view: View = LayoutInflater.from(mContext).inflate(R.layout.layout_check_in, null)
            view.findViewById<View>(R.id.close_reward).setOnClickListener(DialogCloseListener(dialog, 1))
            view.findViewById<View>(R.id.top_title).visibility =
                if (MMKV.defaultMMKV().decodeBool("isNonOrganic", false)) View.VISIBLE else View.GONE

            view.findViewById<View>(R.id.dialog_sign).setOnClickListener(ActivityDismissListener(mContext, dialog,
                View.OnClickListener { dom() }))

            val mRelativeLayout = view.findViewById<RelativeLayout>(R.id.ry_ad_dialog)
            AdManager.showNativeAd(mContext, mRelativeLayout)

            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(true)

            val window = dialog.window
            val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val layoutParams = window!!.attributes
            // The dialog window is stretched to the full display width and centered; the other
            // branch repeats the same setup.
            layoutParams.width = windowManager.defaultDisplay.width
            window.setGravity(Gravity.CENTER)
            window.attributes = layoutParams
            dialog.show()
        } else {
            val view: View =
                LayoutInflater.from(mContext).inflate(R.layout.layout_check_in_no_lucky_spin, null)
            view.findViewById<View>(R.id.close_reward).setOnClickListener(DialogCancelListener(dialog, 1))
            view.findViewById<View>(R.id.top_title).visibility =
                if (MMKV.defaultMMKV().decodeBool("isNonOrganic", false)) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.dialog_sign).setOnClickListener(
                LuckyWheelListener(mContext, dialog, 2)
            )

            val mRelativeLayout = view.findViewById<RelativeLayout>(R.id.ry_ad_dialog)
            AdManager.showNativeAd(mContext, mRelativeLayout)

            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(true)

            val window = dialog.window
            val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val layoutParams = window!!.attributes
            layoutParams.width = windowManager.defaultDisplay.width
            window.setGravity(Gravity.CENTER)
            window.attributes = layoutParams
            dialog.show()
        }
    }

    /**
     * Check-in reward: plays the start sound and adds 1000 coins.
     */
    private fun dom() {
        AppUtils.playStartSound(requireActivity())
        CydaRexHelper.addCoins(1000)
    }

    /**
     * Formats to exactly two decimals with DecimalFormat's default rounding and default-locale
     * separator; 1.2345 gives "1.23" and 0.0 gives "0.00".
     */
    fun calculationKm(d1: Double): String {
        val df = DecimalFormat("0.00")
        return df.format(d1)
    }

    private fun onGoalsClicked() {
        BiController.reportClick("setting")
        val dialog = DialogHelper.showStepSettingDialog(requireActivity())
        // The setting dialog can change DEFAULT_STEPS_NUMBER, so the goal label is read again when
        // the dialog closes.
        dialog.setOnDismissListener {
            binding?.tvGoalsSteps?.text = "Goal：" + MMKV.defaultMMKV().decodeString("DEFAULT_STEPS_NUMBER")
        }
        dialog.show()
    }

    /**
     * Moves the view up 30 px and back forever; the random 900 to 999 ms duration keeps the four
     * coins out of step with one another.
     */
    private fun showCoinsAnimation(view: View) {
        val translateAnimation: TranslateAnimation = TranslateAnimation(
            Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -30.0f
        )
        translateAnimation.setDuration((Random().nextInt(100) + 900).toLong())
        translateAnimation.setRepeatCount(-1)
        translateAnimation.setRepeatMode(Animation.REVERSE)
        view.startAnimation(translateAnimation)
    }

    /**
     * Each coin stays visible and animated until it has been claimed 5 times, as counted in its
     * "COIN_n_SIZE" key.
     */
    private fun initAnimationCoins() {
        if (MMKV.defaultMMKV().decodeInt("COIN_1_SIZE", 0) < 5) {
            binding?.tv1?.visibility = View.VISIBLE
            binding?.tv1?.let { showCoinsAnimation(it) }
        } else {
            binding?.tv1?.visibility = View.INVISIBLE
        }
        if (MMKV.defaultMMKV().decodeInt("COIN_2_SIZE", 0) < 5) {
            binding?.tv2?.visibility = View.VISIBLE
            binding?.tv2?.let { showCoinsAnimation(it) }
        } else {
            binding?.tv2?.visibility = View.INVISIBLE
        }
        if (MMKV.defaultMMKV().decodeInt("COIN_3_SIZE", 0) < 5) {
            binding?.tv3?.visibility = View.VISIBLE
            binding?.tv3?.let { showCoinsAnimation(it) }
        } else {
            binding?.tv3?.visibility = View.INVISIBLE
        }
        if (MMKV.defaultMMKV().decodeInt("COIN_4_SIZE", 0) < 5) {
            binding?.tv4?.visibility = View.VISIBLE
            binding?.tv4?.let { showCoinsAnimation(it) }
        } else {
            binding?.tv4?.visibility = View.INVISIBLE
        }

        binding?.tv1?.setOnClickListener { onCoin1Clicked() }
        binding?.tv2?.setOnClickListener { onCoin2Clicked() }
        binding?.tv3?.setOnClickListener { onCoin3Clicked() }
        binding?.tv4?.setOnClickListener { onCoin4Clicked() }
        // Created on the main thread from onViewCreated; all coin countdown messages go through
        // onCoinCountdownMessage.
        handler = Handler { msg -> onCoinCountdownMessage(msg) }
    }

    /**
     * After the rewarded ad finishes, this starts countdown 1, adds 1000 coins, increments the
     * claim count and shows the reward dialog. Coins 1 and 4 pay 1000 and coins 2 and 3 pay 500.
     */
    private fun onCoin1Clicked() {
        BiController.reportClick("timecoins")
        showLoading()
        AdManager.showRewardedAd(requireActivity()) {
            dismissLoading()
            AdLogger.stopTimer()
            handler?.sendEmptyMessage(1)
            CydaRexHelper.addCoins(1000)
            MMKV.defaultMMKV().encode("COIN_1_SIZE", MMKV.defaultMMKV().decodeInt("COIN_1_SIZE", 0) + 1)
            BiController.reportFragment("coin_fragment","timecoins_fragment",1000.0)
            DialogHelper.showRewardDialog(
                requireActivity(),
                1000,
                "get_timecoins"
            )
        }
    }

    /**
     * Same flow as coin 1, but it pays 500 coins and uses message 2; this coin's countdown
     * restarts from 180 seconds.
     */
    private fun onCoin2Clicked() {
        BiController.reportClick("timecoins")
        showLoading()
        AdManager.showRewardedAd(requireActivity()) {
            dismissLoading()
            AdLogger.stopTimer()
            handler?.sendEmptyMessage(2)
            CydaRexHelper.addCoins(500)
            MMKV.defaultMMKV().encode("COIN_2_SIZE", MMKV.defaultMMKV().decodeInt("COIN_2_SIZE", 0) + 1)
            BiController.reportFragment("coin_fragment","timecoins_fragment",500.0)
            DialogHelper.showRewardDialog(
                requireActivity(),
                500,
                "get_timecoins"
            )
        }
    }

    private fun onCoin3Clicked() {
        BiController.reportClick("timecoins")
        showLoading()
        AdManager.showRewardedAd(requireActivity()) {
            dismissLoading()
            AdLogger.stopTimer()
            handler?.sendEmptyMessage(3)
            CydaRexHelper.addCoins(500)
            MMKV.defaultMMKV().encode("COIN_3_SIZE", MMKV.defaultMMKV().decodeInt("COIN_3_SIZE", 0) + 1)
            BiController.reportFragment("coin_fragment","timecoins_fragment",500.0)
            DialogHelper.showRewardDialog(
                requireActivity(),
                500,
                "get_timecoins"
            )
        }
    }

    private fun onCoin4Clicked() {
        BiController.reportClick("timecoins")
        showLoading()
        AdManager.showRewardedAd(requireActivity()) {
            dismissLoading()
            AdLogger.stopTimer()
            handler?.sendEmptyMessage(4)
            CydaRexHelper.addCoins(1000)
            MMKV.defaultMMKV().encode("COIN_4_SIZE", MMKV.defaultMMKV().decodeInt("COIN_4_SIZE", 0) + 1)
            BiController.reportFragment("coin_fragment","timecoins_fragment",1000.0)
            DialogHelper.showRewardDialog(
                requireActivity(),
                1000,
                "get_timecoins"
            )
        }
    }

    /**
     * Each message handles one one-second tick for one coin. A nonzero counter is decremented,
     * shown, and the same code is posted again one second later, with the coin locked. A counter
     * at 0 ends the cycle: it resets to 300 (coins 1 and 4) or 180 (coins 2 and 3), clears the
     * text, unlocks the coin and hides it once it has 5 claims. For example, from 2 the ticks show
     * 1, then 0, and then the counter resets. The counters live in Logger rather than in this
     * fragment.
     */
    private fun onCoinCountdownMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                if (Logger.coin1Seconds == 0) {
                    Logger.coin1Seconds = 300
                    binding?.tv1?.text = ""
                    binding?.tv1?.isClickable = true
                    if (MMKV.defaultMMKV().decodeInt("COIN_1_SIZE", 0) >= 5) {
                        binding?.tv1?.clearAnimation()
                        binding?.tv1?.visibility = View.INVISIBLE
                    }
                } else {
                    binding?.tv1?.isClickable = false
                    val seconds = --Logger.coin1Seconds
                    binding?.tv1?.text = DateUtils.formatDuration(seconds.toLong())
                    handler?.sendEmptyMessageDelayed(1, 1000L)
                }

            }

            2 -> {
                if (Logger.coin2Seconds == 0) {
                    Logger.coin2Seconds = 180
                    binding?.tv2?.text = ""
                    binding?.tv2?.isClickable = true
                    if (MMKV.defaultMMKV().decodeInt("COIN_2_SIZE", 0) >= 5) {
                        binding?.tv2?.clearAnimation()
                        binding?.tv2?.visibility = View.INVISIBLE
                    }
                } else {
                    binding?.tv2?.isClickable = false
                    val seconds = --Logger.coin2Seconds
                    binding?.tv2?.text = DateUtils.formatDuration(seconds.toLong())
                    handler?.sendEmptyMessageDelayed(2, 1000L)
                }

            }

            3 -> {
                if (Logger.coin3Seconds == 0) {
                    Logger.coin3Seconds = 180
                    binding?.tv3?.text = ""
                    binding?.tv3?.isClickable = true
                    if (MMKV.defaultMMKV().decodeInt("COIN_3_SIZE", 0) >= 5) {
                        binding?.tv3?.clearAnimation()
                        binding?.tv3?.visibility = View.INVISIBLE
                    }
                } else {
                    binding?.tv3?.isClickable = false
                    val seconds = --Logger.coin3Seconds
                    binding?.tv3?.text = DateUtils.formatDuration(seconds.toLong())
                    handler?.sendEmptyMessageDelayed(3, 1000L)
                }

            }

            4 -> {
                if (Logger.coin4Seconds == 0) {
                    Logger.coin4Seconds = 300
                    binding?.tv4?.text = ""
                    binding?.tv4?.isClickable = true
                    if (MMKV.defaultMMKV().decodeInt("COIN_4_SIZE", 0) >= 5) {
                        binding?.tv4?.clearAnimation()
                        binding?.tv4?.visibility = View.INVISIBLE
                    }
                } else {
                    binding?.tv4?.isClickable = false
                    val seconds = --Logger.coin4Seconds
                    binding?.tv4?.text = DateUtils.formatDuration(seconds.toLong())
                    handler?.sendEmptyMessageDelayed(4, 1000L)
                }
            }
        }
        // Returning true marks the message as handled by this callback.
        return true
    }

    private fun onGetCoinsClicked() {
        BiController.reportClick("get_coins")
        // The button is disabled before the ad loads so it cannot start a second request; it is
        // re-enabled only in the countdown's onFinish.
        binding?.tvGetCoin?.isClickable = false
        showLoading()
        AdManager.showRewardedAd(requireActivity()) {
            dismissLoading()
            binding?.tvGetCoin?.setBackgroundResource(R.drawable.ic_get_coin_bg)
            binding?.tvGetCoin?.text = "00:01:00"
            // Counts completed claims in "FINISH_ONCE"; the payout comes from
            // DateUtils.randomInt(1000, 3000).
            MMKV.defaultMMKV().encode("FINISH_ONCE", MMKV.defaultMMKV().decodeInt("FINISH_ONCE", 0) + 1)
            val getCoins = DateUtils.randomInt(1000, 3000)
            CydaRexHelper.addCoins(getCoins)
            BiController.reportFragment("coin_fragment", "get_coins_fragment", getCoins.toDouble())
            DialogHelper.showRewardDialog(requireActivity(), getCoins, "")
            startGetCoinsCountdownTimer()
        }
    }

    /**
     * Locks the button for 60 seconds with a tick every second. The pattern prints "00" as literal
     * text, and formatting in UTC makes the remaining milliseconds read directly as minutes and
     * seconds, so 45000 shows "00:00:45".
     */
    private fun startGetCoinsCountdownTimer() {
        getCoinsCountdownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val simpleDateFormat = SimpleDateFormat("00:mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                val timeString: String = simpleDateFormat.format(millisUntilFinished)
                binding?.tvGetCoin?.text = timeString
            }

            override fun onFinish() {
                binding?.tvGetCoin?.setBackgroundResource(R.drawable.ic_get_coin_bg_default)
                binding?.tvGetCoin?.isClickable = true
                binding?.tvGetCoin?.text = ""
            }
        }.start()
    }

    /**
     * A value of 0 reloads the native ad and attaches the spin icon again; any other value is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: IntWrapperAlt) {
        if (event.value == 0) {
            val activity = requireActivity()

            AdManager.showNativeAd(activity, binding?.adStep)
            showOkSpin()
        }
    }

    /**
     * The coin-entry listener is stored in a global holder, so the most recently resumed fragment
     * is the one that opens MyCoinActivity or plays the sound.
     */
    override fun onResume() {
        super.onResume()
        initTaskData()

        AppHelper.coinEntryListener = object : CoinEntryListener {
            override fun onOpenCoins() {
                startActivity(Intent(requireActivity(), MyCoinActivity::class.java))
            }

            override fun onPlaySound() {
                AppUtils.playStartSound(requireContext())
            }

            override fun onClose() {

            }

            override fun onShowDialog(supportFragmentManager: FragmentManager) {

            }

        }
    }

    /**
     * The icon view is shared, so it is detached from any previous parent first; a View can have
     * only one parent, and addView throws if it already has one. Any exception is printed and
     * swallowed.
     */
    fun showOkSpin() {
        try {
            SpinState.host = "home"
            val icon = SpinState.iconView
            if (icon.parent != null) {
                (icon.parent as ViewGroup).removeView(icon)
            }
            icon.layoutParams = ViewGroup.LayoutParams(150, 150)
            binding?.stepOkSpin?.addView(icon)
            BiController.reportClick("okspin_icon_show",SpinState.host)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * CoinGetEvent and CoinAnimationEvent switch between two views, so only one of them is visible
     * at a time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(coinGetEvent: CoinGetEvent) {
        binding?.laGetCoin?.visibility = View.VISIBLE
        binding?.laAnimationCoin?.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(coinAnimationEvent: CoinAnimationEvent) {
        binding?.laAnimationCoin?.visibility = View.VISIBLE
        binding?.laGetCoin?.visibility = View.GONE
    }

    /**
     * Re-reads the goal and the count the same way initStep does; a stored count of 0 shows "0"
     * but leaves currentSteps and the arc unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(stepsUpdateEvent: StepsUpdateEvent) {
        binding?.tvGoalsSteps?.text = "Goal：" + MMKV.defaultMMKV().decodeString("DEFAULT_STEPS_NUMBER")
        val steps: Int = MMKV.defaultMMKV().decodeInt("steps_steps", 0)
        binding?.tvStep?.text = steps.toString()
        if (steps != 0) {
            currentSteps = steps
            val prgoress = currentSteps.toDouble() / MMKV.defaultMMKV().decodeString("DEFAULT_STEPS_NUMBER")?.toDouble()!! * 100
            binding?.arcSeekBar?.progress = prgoress.toInt()
        }

        binding?.tvDistance?.text = java.lang.String.format(
            "%skm",
            calculationKm(steps.toDouble() / 1000)
        )
        binding?.tvCalories?.text = java.lang.String.format(
            "%skcal",
            calculationKm(steps.toDouble() / 1000 * 3)
        )

        // The goal reward is offered here only on the non-organic path, matching the branch in
        // onViewCreated.
        if (currentSteps >= MMKV.defaultMMKV().decodeString("DEFAULT_STEPS_NUMBER")!!
                .toInt() && MMKV.defaultMMKV().decodeBool("isNonOrganic", false)
        ) {
            showGetStepsCoinsDialog()
        }
    }

    /**
     * Pays 1000 coins once, guarded by a persisted flag that is set before payment. The close
     * button is hidden for 3 seconds, and touching outside does not cancel the dialog, so it has
     * to be closed through its own listeners.
     */
    private fun showGetStepsCoinsDialog() {
        if (!MMKV.defaultMMKV().decodeBool("show_get_steps_coins_dialog", false)) {
            MMKV.defaultMMKV().encode("show_get_steps_coins_dialog", true)
            CydaRexHelper.addCoins(1000)
            val mContext = requireActivity()
            val dialog = Dialog(mContext, R.style.CustomDialog)
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_coins_animation, null)
            val tvCoins = view.findViewById<TextView>(R.id.tvCoin)
            tvCoins.text = 1000.toString()
            val tvHola = view.findViewById<TextView>(R.id.tv_hola)
            val ivAnimation = view.findViewById<ImageView>(R.id.image_coins)
            view.findViewById<View>(R.id.close_reward).visibility = View.INVISIBLE

            Handler().postDelayed(Runnable {
                view.findViewById<View>(R.id.close_reward).visibility = View.VISIBLE
            }, 3000)

            view.findViewById<View>(R.id.close_reward)
                .setOnClickListener(CoinsDismissListener(tvHola, dialog, mContext))
            ivAnimation.setOnClickListener(
                CoinsClickListener(
                    tvHola,
                    mContext,
                    tvCoins,
                    ivAnimation,
                    dialog
                )
            )
            AppUtils.playStartSound(mContext)
            OverTakeCoinPopup(mContext).showAtLocation(
                mContext.window.decorView,
                Gravity.NO_GRAVITY, 0, 0
            )
            val mRelativeLayout = view.findViewById<RelativeLayout>(R.id.ry_ad_dialog)
            AdManager.showNativeAd(mContext, mRelativeLayout)

            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(false)

            val window = dialog.window
            val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val layoutParams = window!!.attributes
            layoutParams.width = windowManager.defaultDisplay.width
            window.setGravity(Gravity.CENTER)
            window.attributes = layoutParams
            dialog.show()
        }
    }
}
