/*
 * Subclasses m_2 with a context and makes m() always return -1.
 */
package app.ui.handlers

import android.content.Context
import androidx.recyclerview.widget.m_2

class ScrollDisabledLayoutManager(context: Context) : m_2(context) {

    override fun m(): Int = -1
}
