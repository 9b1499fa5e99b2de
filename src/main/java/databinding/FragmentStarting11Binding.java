package databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView;

/**
 * The starting-eleven screen's layout (fragment_starting_11) as its fragment reads it: the
 * formation picker, the field of the formation's holders, the players list and the submit button.
 */
public abstract class FragmentStarting11Binding extends ViewDataBinding {
  public final NumberPicker formationPicker;
  public final Starting11FieldView fieldView;
  public final androidx.recyclerview.widget.RecyclerView playersList;
  public final android.widget.Button submitLineup;

  protected FragmentStarting11Binding(@Nullable Object bindingComponent, View root, int localFieldCount,
      NumberPicker formationPicker, Starting11FieldView fieldView, androidx.recyclerview.widget.RecyclerView playersList,
      android.widget.Button submitLineup) {
    super(bindingComponent, root, localFieldCount);
    this.formationPicker = formationPicker;
    this.fieldView = fieldView;
    this.playersList = playersList;
    this.submitLineup = submitLineup;
  }
}
