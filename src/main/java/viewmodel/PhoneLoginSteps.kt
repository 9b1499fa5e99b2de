package viewmodel

/** After the code is confirmed: the signed-in user's next step (app.login.UserStatusHandler). */
typealias ConfirmPhoneMapper = app.login.UserStatusHandler

/** The phone sign-in succeeded (app.login.LoginSuccessAction2). */
typealias LoginSuccessAction = app.login.LoginSuccessAction2
