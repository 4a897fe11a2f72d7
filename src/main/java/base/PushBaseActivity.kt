package base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens shown from outside the app: the lock screen (com.torvoro.asd.out.LockScreen)
 * and the out-of-app popups (OutExCenterDialog303/304/305). They set their own window flags and
 * content; this class only gives them one AppCompat parent. Their manifest entries keep them out
 * of the recent-apps list, in a task of their own.
 */
open class PushBaseActivity : AppCompatActivity()
