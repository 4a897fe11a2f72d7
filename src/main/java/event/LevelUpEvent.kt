package event

/** The golden pig went up a level (LevelRewardDialog); PigLevelFragment re-arms its countdown. */
class LevelUpEvent
