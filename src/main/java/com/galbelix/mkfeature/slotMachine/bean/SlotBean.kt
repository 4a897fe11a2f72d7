package com.galbelix.mkfeature.slotMachine.bean

/** The slot machine's settings, read by Gson from assets/config_slot_machine.json: the coins one spin wins. */
class SlotBean {
    var rewardCount: Int = 0
}
