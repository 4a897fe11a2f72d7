package com.galbelix.mkfeature.slotMachine.bean

/**
 * The slot machine's table, read by Gson from assets/config_slot_machine.json: per prize its
 * chance in percent (probabilityList) and its coins (rewardCountList). Each spin
 * (SlotMachineView.startSm) writes the coins it drew into rewardCount.
 */
class SlotBean {
    var rewardCount: Int = 0
    var probabilityList: List<Int> = emptyList()
    var rewardCountList: List<Int> = emptyList()
}
