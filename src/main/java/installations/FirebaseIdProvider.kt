package installations

import com.google.android.gms.tasks.Task

/** Gives this installation's Firebase id. */
interface FirebaseIdProvider {
    val id: Task<String>
}
