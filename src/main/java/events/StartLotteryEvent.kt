package events

/** The user asked for another spin from the success dialog (GetCoinsSuccessDialog). */
class StartLotteryEvent
