/*
 * Forwards each stage it receives to MainActivity.startStage through onNext.
 */
package se.velrivik.pitch.ui.activity

object StartStageCallback : (MainActivity.Stage) -> Unit {
    override fun invoke(stage: MainActivity.Stage) {
        MainActivity.startStage.onNext(stage)
    }
}
