package events

/** The win dialog is gone (GetCoinsDialog); the scratch card draws a new card. */
class LuckyCardResetEvent
