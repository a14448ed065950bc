/*
 * Builds a ConstraintLayout row with a check icon at the start and, to its right, a title above a
 * subtitle. The row is configured from PremView XML attributes and can be changed later through
 * setters. The init block reads the attributes, recycles the TypedArray, creates the three
 * children with generated ids and adds them. Only after that does it wire their constraints, by
 * cloning the layout into a ConstraintSet and applying it back. The setters change only the
 * children's content, never the layout.
 */
package com.brivetor.smart.tv.pro.player.m3u.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.brivetor.smart.tv.pro.player.m3u.R

class PremView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val title: TextView
    private val subtitle: TextView

    private val checkIcon: ImageView
    /**
     * Nothing in this class assigns this field, so it is still null when init reads it.
     */
    private var backImage: Drawable? = null

    init {

        // Reads the PremView styleable values from the inflation attrs; each string or drawable is
        // null when its attribute is absent.
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PremView)
        val title: String? = typedArray.getString(R.styleable.PremView_title)
        val subTitle: String? = typedArray.getString(R.styleable.PremView_subtitle)

        val backImage: Drawable? = typedArray.getDrawable(R.styleable.PremView_back)
        val checkIcon: Drawable? = typedArray.getDrawable(R.styleable.PremView_checkIcon)

        // Both fonts fall back to R.font.popins_medium when their attribute is not set.
        val titleFont = typedArray.getResourceId(
            R.styleable.PremView_fontTitle,
            R.font.popins_medium,
        )
        val subTitleFont = typedArray.getResourceId(
            R.styleable.PremView_fontSubTitle,
            R.font.popins_medium,
        )
        // Recycled once every value has been copied out; the TypedArray must not be read after
        // this.
        typedArray.recycle()

        // this.backImage is null here, so the background comes from the PremView_back attribute,
        // and a missing attribute sets the background to null.
        background = this.backImage ?: backImage

        this.checkIcon = ImageView(context).apply {
            // Each child needs its own id so that ConstraintSet.connect can refer to it.
            id = View.generateViewId()
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
            // With a null drawable the WRAP_CONTENT icon has no content, and the text then starts
            // only the margin_16dp dimen from the parent's start edge.
            setImageDrawable(checkIcon)
        }

        addView(this.checkIcon)

        this.title = TextView(context).apply {
            id = View.generateViewId()
            // MATCH_CONSTRAINT spans from the icon to the parent's end edge, so long text wraps.
            layoutParams = LayoutParams(
                LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = context.resources.getDimensionPixelSize(R.dimen.margin_16dp)
            }
            text = title
            typeface = ResourcesCompat.getFont(context, titleFont)
            // Sized in scaled pixels, so the text follows the user's font-size setting.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        addView(this.title)

        this.subtitle = TextView(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(
                LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = context.resources.getDimensionPixelSize(R.dimen.margin_16dp)
            }
            text = subTitle
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(ContextCompat.getColor(context, R.color.white_50_color))
            typeface = ResourcesCompat.getFont(context, subTitleFont)
        }

        addView(this.subtitle)

        // This runs after all three addView calls because clone copies constraints only for the
        // children present at that moment.
        ConstraintSet().apply {
            clone(this@PremView)
            connect(this@PremView.checkIcon.id, ConstraintSet.START, LayoutParams.PARENT_ID, ConstraintSet.START)
            connect(this@PremView.checkIcon.id, ConstraintSet.TOP, LayoutParams.PARENT_ID, ConstraintSet.TOP)
            // Constraining both top and bottom to the parent centres the icon vertically in the
            // row.
            connect(this@PremView.checkIcon.id, ConstraintSet.BOTTOM, LayoutParams.PARENT_ID, ConstraintSet.BOTTOM)

            connect(this@PremView.title.id, ConstraintSet.START, this@PremView.checkIcon.id, ConstraintSet.END)
            connect(this@PremView.title.id, ConstraintSet.TOP, LayoutParams.PARENT_ID, ConstraintSet.TOP)
            // Start and end constraints bound the MATCH_CONSTRAINT width between the icon's end
            // and the parent's end.
            connect(this@PremView.title.id, ConstraintSet.END, LayoutParams.PARENT_ID, ConstraintSet.END)

            connect(this@PremView.subtitle.id, ConstraintSet.START, this@PremView.checkIcon.id, ConstraintSet.END)
            // The subtitle hangs under the title and has no bottom constraint of its own.
            connect(this@PremView.subtitle.id, ConstraintSet.TOP, this@PremView.title.id, ConstraintSet.BOTTOM)
            connect(this@PremView.subtitle.id, ConstraintSet.END, LayoutParams.PARENT_ID, ConstraintSet.END)

            applyTo(this@PremView)
        }
    }

    /**
     * A null drawable is ignored, so this setter cannot clear the background.
     */
    fun setBackgroundImageDrawable(drawable: Drawable?) {
        drawable?.let { background = it }
    }

    fun setTitleText(text: String) {
        title.text = text
    }

    /**
     * Takes Spanned so that the subtitle can show styled text.
     */
    fun setSubtitleText(text: Spanned) {
        subtitle.text = text
    }

    /**
     * A null drawable is ignored and the current icon stays.
     */
    fun setCheckIconDrawable(drawable: Drawable?) {
        drawable?.let { checkIcon.setImageDrawable(it) }
    }
}
