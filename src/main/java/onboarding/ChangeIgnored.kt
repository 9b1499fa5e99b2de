package onboarding

/** [annotations.DiffIgnore] under the name the change collector reads it by. */
typealias ChangeIgnored = annotations.DiffIgnore
