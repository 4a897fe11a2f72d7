package sdk

import android.app.Application
import android.content.Context
import android.widget.Toast
import com.tencent.mmkv.MMKV

/**
 * Start-up of the mini-games part (slot machine, scratch card): the games call init when one of
 * its fields is still unset. It keeps the application, the store the games count their plays in,
 * and itself as the running instance; it tells the user when no plays are left today.
 */
object SdkInitHelper {
    @JvmField
    var context: Context? = null

    @JvmField
    var config: MMKV? = null

    @JvmField
    var instance: SdkInitHelper? = null

    @JvmStatic
    fun init(application: Application) {
        context = application
        config = MMKV.defaultMMKV()
        instance = this
    }

    /** A card or spin was abandoned: the part lets go of what init set, and init runs again on the next game. */
    @JvmStatic
    fun cancel() {
        context = null
        config = null
        instance = null
    }

    @JvmStatic
    fun showNoRemainingTimesTip() {
        val ctx = context ?: return
        Toast.makeText(ctx, ctx.getString(com.torvoro.asd.R.string.games_no_remaining_times), Toast.LENGTH_SHORT).show()
    }
}
