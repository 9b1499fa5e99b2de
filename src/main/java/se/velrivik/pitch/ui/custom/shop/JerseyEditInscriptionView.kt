package se.velrivik.pitch.ui.custom.shop

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.FragmentManager
import app.jersey.InscriptionStyle
import player.PlayerList
import se.velrivik.pitch.model.entities.response.JerseyPlayer
import se.velrivik.pitch.model.entities.shop.InscriptionOption

/**
 * The name and number to print on a jersey, as two fields, and where they come from (typed in or a
 * picked player). Layouts bind all three both ways.
 */
class JerseyEditInscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val nameField = EditText(context).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS }
    private val numberField = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER }

    private var nameCallback: InverseBindingListener? = null
    private var numberCallback: InverseBindingListener? = null
    private var optionCallback: InverseBindingListener? = null

    var inscriptionOption: InscriptionOption? = null
        set(value) {
            if (field != value) {
                field = value
                optionCallback?.onChange()
            }
        }

    init {
        orientation = HORIZONTAL
        addView(nameField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f))
        addView(numberField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        nameField.addTextChangedListener(Changed { nameCallback?.onChange() })
        numberField.addTextChangedListener(Changed { numberCallback?.onChange() })
    }

    private class Changed(private val onChanged: () -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = onChanged()
    }

    companion object {
        @JvmStatic
        fun getSupposedName(view: JerseyEditInscriptionView): String = view.nameField.text.toString()

        @JvmStatic
        fun setSupposedName(view: JerseyEditInscriptionView, name: String?) {
            if (view.nameField.text.toString() != name.orEmpty()) view.nameField.setText(name)
        }

        @JvmStatic
        fun getSupposedNumber(view: JerseyEditInscriptionView): String = view.numberField.text.toString()

        @JvmStatic
        fun setSupposedNumber(view: JerseyEditInscriptionView, number: String?) {
            if (view.numberField.text.toString() != number.orEmpty()) view.numberField.setText(number)
        }

        @JvmStatic
        fun getInscriptionOption(view: JerseyEditInscriptionView): InscriptionOption? = view.inscriptionOption

        @JvmStatic
        fun setInscriptionOption(view: JerseyEditInscriptionView, option: InscriptionOption?) {
            view.inscriptionOption = option
        }

        @JvmStatic
        fun setSupposedNameCallback(view: JerseyEditInscriptionView, callback: InverseBindingListener?) {
            view.nameCallback = callback
        }

        @JvmStatic
        fun setSupposedNumberCallback(view: JerseyEditInscriptionView, callback: InverseBindingListener?) {
            view.numberCallback = callback
        }

        /**
         * Shows the chosen player's name and number in the fields (a null player leaves them as
         * typed); [players] are the ones that could be chosen, [fragmentManager] the screen's.
         */
        @JvmStatic
        fun setJerseyPlayer(view: JerseyEditInscriptionView, player: JerseyPlayer?, fragmentManager: FragmentManager?, players: PlayerList<JerseyPlayer>?) {
            if (player == null) return
            setSupposedName(view, player.fullName ?: player.name)
            setSupposedNumber(view, player.number?.toString())
        }

        // The front text is the name field, the back text the number field, as the product
        // details binding names them.
        @JvmStatic
        fun getFrontText(view: JerseyEditInscriptionView): String = getSupposedName(view)

        @JvmStatic
        fun setFrontText(view: JerseyEditInscriptionView, text: String?) = setSupposedName(view, text)

        @JvmStatic
        fun getBackText(view: JerseyEditInscriptionView): String = getSupposedNumber(view)

        @JvmStatic
        fun setBackText(view: JerseyEditInscriptionView, text: String?) = setSupposedNumber(view, text)

        @JvmStatic
        fun getOption(view: JerseyEditInscriptionView): InscriptionOption? = getInscriptionOption(view)

        @JvmStatic
        fun setOption(view: JerseyEditInscriptionView, option: InscriptionOption?) = setInscriptionOption(view, option)

        @JvmStatic
        fun setFrontTextListener(view: JerseyEditInscriptionView, callback: InverseBindingListener?) =
            setSupposedNameCallback(view, callback)

        @JvmStatic
        fun setBackTextListener(view: JerseyEditInscriptionView, callback: InverseBindingListener?) =
            setSupposedNumberCallback(view, callback)

        @JvmStatic
        fun setOptionListener(view: JerseyEditInscriptionView, callback: InverseBindingListener?) =
            setInscriptionOptionCallback(view, callback)

        /**
         * Shows the chosen player as [setJerseyPlayer] does, the name in capitals and cut to the
         * style's length when [style] asks for it.
         */
        @JvmStatic
        fun setPlayer(view: JerseyEditInscriptionView, player: JerseyPlayer?, fragmentManager: FragmentManager?, style: InscriptionStyle?) {
            setJerseyPlayer(view, player, fragmentManager, null)
            if (player == null || style == null) return
            val name = getSupposedName(view).take(style.maxNameLength)
            setSupposedName(view, if (style.allCaps) name.uppercase() else name)
        }

        @JvmStatic
        fun setInscriptionOptionCallback(view: JerseyEditInscriptionView, callback: InverseBindingListener?) {
            view.optionCallback = callback
        }
    }
}
