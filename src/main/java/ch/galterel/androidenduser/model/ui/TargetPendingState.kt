/*
 * Two-state pending target; toggle returns the opposite state.
 */
package ch.galterel.androidenduser.model.ui

enum class TargetPendingState {
    ACTIVE,
    INACTIVE;

    fun toggle(): TargetPendingState {
        return when (this) {
            ACTIVE -> INACTIVE
            INACTIVE -> ACTIVE
        }
    }
}
