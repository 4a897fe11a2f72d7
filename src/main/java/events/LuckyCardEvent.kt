package events

/** A claimed win has been credited (GetCoinsDialog); the slot machine then offers the success dialog. */
class LuckyCardEvent
