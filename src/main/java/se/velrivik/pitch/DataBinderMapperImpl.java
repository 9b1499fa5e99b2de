package se.velrivik.pitch;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * The 388 is only an initial capacity; the array grows beyond it.
	 */
	public static final SparseIntArray layoutIds = new SparseIntArray(388);

	}
