/*
 * A settings row that inflates its own layout and offers setters for a title, a secondary value, a
 * right-hand value, a left icon and a top separator. Each setter writes straight into the inflated
 * child views, so they can be called in any order after construction.
 */
package ch.galterel.androidenduser.feature.main.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import ch.galterel.androidenduser.R
import kotlinx.android.synthetic.main.view_settings_item.view.*

class SettingsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the layout as children of this RelativeLayout; every setter below relies on
        // these children already existing.
        inflate(context, R.layout.view_settings_item, this)
    }

    fun setTitle(title: String) {
        settingItemTitle.text = title
    }

    /** The same title as a property, for callers that assign `title =`. */
    var title: CharSequence
        get() = settingItemTitle.text
        set(value) = setTitle(value.toString())

    fun setValue(value: String) {
        // The value text is made visible on first use and no method here hides it again.
        settingItemValue.visibility = View.VISIBLE
        settingItemValue.text = value
    }

    fun setIsActive(isActive: Boolean) {
        showIcon()
        settingsIconImageView.setImageResource(
                if (isActive) R.drawable.ic_active_circle else R.drawable.ic_inactive_circle
        )
    }

    fun setIcon(iconId: Int) {
        showIcon()
        settingsIconImageView.setImageResource(iconId)
    }

    /** The last icon set through this property, for callers that assign `icon =`. */
    var icon: Int = 0
        // The JVM name differs so this setter does not clash with setIcon(Int). The getter only
        // reflects values assigned through this property, not calls to setIcon, setIsActive or
        // setIsSelected.
        @JvmName("setIconProperty") set(value) {
            field = value
            setIcon(value)
        }

    fun hideIcon() {
        settingsIconImageView.visibility = View.GONE
    }

    fun showIcon() {
        settingsIconImageView.visibility = View.VISIBLE
    }

    fun setIsSelected(isActive: Boolean) {
        showIcon()
        settingsIconImageView.setImageResource(
                if (isActive) R.drawable.ic_selected else R.drawable.ic_deselected
        )
    }

    fun setRightSettingValue(value: String) {
        // An empty string hides the text with GONE, so "" removes the right value and any other
        // text shows it.
        settingsRightTextValue.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        settingsRightTextValue.text = value
    }

    fun hideTopSeparator() {
        // INVISIBLE keeps the separator's space, so the row height stays the same.
        settingsItemTopSeparator.visibility = View.INVISIBLE
    }
}
