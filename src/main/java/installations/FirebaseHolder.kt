package installations

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations

/** The Firebase installation of this app: its id comes from Firebase Installations. */
class FirebaseHolder : FirebaseIdProvider {
    override val id: Task<String>
        get() = FirebaseInstallations.getInstance().id
}
