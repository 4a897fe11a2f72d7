/*
 * Compound view that shows a title, an icon, a "cur of max" text and a two-segment progress bar.
 * The layout is inflated into this ConstraintLayout once in init, and the child views are cached
 * there. setData fills these views and splits the bar by rewriting the horizontal weights of the
 * completed and undone segments.
 */
package com.torvoro.asd.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.torvoro.asd.R

class DialogNewUserProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var guideProgressTitle: AppCompatTextView
    private lateinit var guideProgressText: AppCompatTextView
    private lateinit var guideProgressIcon: AppCompatImageView
    private lateinit var guideParentLayout: ConstraintLayout

    init {
        val view = View.inflate(context, R.layout.fm_over_guide_progress, this)
        guideProgressTitle = view.findViewById(R.id.over_guide_progress_title)
        guideProgressText = view.findViewById(R.id.over_guide_progress_text)
        guideProgressIcon = view.findViewById(R.id.over_guide_progress_icon)
        guideParentLayout = view.findViewById(R.id.over_parent_layout)
    }

    fun setData(title: String, icon: Int, curRate: Double, maxRate: Double) {
        guideProgressTitle.text = title
        guideProgressIcon.setImageResource(icon)
        Log.e("cc_tag", "cur: $curRate max: $maxRate")
        // Clamping keeps the undone weight from going negative: cur 7 with max 5 becomes 5.
        val cur = if (curRate > maxRate) maxRate else curRate
        // Both values are truncated toward zero for display, so 2.7 shows as 2.
        guideProgressText.text = context.getString(R.string.x_times_remaining, cur.toInt(), maxRate.toInt())
        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints, so applyTo changes only the two weights.
        constraintSet.clone(guideParentLayout)
        // cur 3 and max 5 give weights 0.6 and 0.4. maxRate is expected to be above zero, because
        // zero makes both weights non-finite.
        val left = (cur / maxRate).toFloat()
        val right = ((maxRate - cur) / maxRate).toFloat()
        constraintSet.setHorizontalWeight(R.id.over_guide_progress_complete, left)
        constraintSet.setHorizontalWeight(R.id.over_guide_progress_undone, right)
        constraintSet.applyTo(guideParentLayout)
    }
}
