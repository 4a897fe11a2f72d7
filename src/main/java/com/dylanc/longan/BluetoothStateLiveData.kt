/*
 * Exposes Bluetooth on/off, or the connection of chosen devices, as a LiveData<Boolean> fed by a
 * broadcast receiver. The receiver is registered on the application context in onActive, when the
 * LiveData gains active observers, and removed in onInactive. Without a device predicate the value
 * follows the adapter state. With one, ACL connect and disconnect broadcasts for matching devices
 * set the value, and the adapter turning off still resets it to false. No value is posted until a
 * relevant broadcast arrives.
 */
package com.dylanc.longan

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.RequiresPermission
import androidx.lifecycle.LiveData
import ad.bxm.CydaRexHelper

class BluetoothStateLiveData @RequiresPermission(Manifest.permission.BLUETOOTH) constructor(
  private val filter: ((BluetoothDevice) -> Boolean)? = null
) : LiveData<Boolean>() {

  private var receiver: StateReceiver? = null

  override fun onActive() {
    // The local name shadows the constructor predicate, which is why the check below uses
    // this.filter.
    val filter = IntentFilter()
    filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
    if (this.filter != null) {
      filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
      filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
      filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF")
      filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON")
    }
    // A fresh receiver is made on each activation; onInactive unregisters it and clears the
    // reference, so the two calls must alternate.
    receiver = StateReceiver()
    CydaRexHelper.getApplication().registerReceiver(receiver, filter)
  }

  override fun onInactive() {
    CydaRexHelper.getApplication().unregisterReceiver(receiver)
    receiver = null
  }

  inner class StateReceiver : BroadcastReceiver() {

    @RequiresPermission(Manifest.permission.BLUETOOTH)
    override fun onReceive(context: Context, intent: Intent) {
      when (intent.action) {
        BluetoothAdapter.ACTION_STATE_CHANGED -> {
          // The default 0 matches neither STATE_ON nor STATE_OFF, so a broadcast without the extra
          // changes nothing.
          when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
            BluetoothAdapter.STATE_ON -> {
              // With a predicate, the adapter turning on is not enough: true comes only from a
              // matching device connecting.
              if (filter == null) value = true
            }
            BluetoothAdapter.STATE_OFF -> value = false
          }
        }
        BluetoothDevice.ACTION_ACL_CONNECTED -> {
          // These actions are registered only when a predicate exists; a predicate that returns
          // false leaves the value unchanged.
          val conditionMatched = filter?.let {
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            it(device!!)
          } ?: false
          if (conditionMatched) value = true
        }
        BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
          val conditionMatched = filter?.let {
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            it(device!!)
          } ?: false
          if (conditionMatched) value = false
        }
      }
    }
  }
}
