package widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** One radio channel in the home toolbar's channel picker. */
class ChannelRadioButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatRadioButton(context, attrs, defStyleAttr)
