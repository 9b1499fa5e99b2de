package se.velrivik.pitch.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PlayerBaseBinding
import app.state.ContentState
import se.velrivik.pitch.juarez.R

/** Inflates the state view (progress, message, error) for [parent], not yet attached. */
fun ContentState.Companion.binding(parent: ViewGroup): PlayerBaseBinding =
    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_state, parent, false)
