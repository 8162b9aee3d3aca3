package melbenex.app.recoverall.ui.language

/** The name the language screens give their base. */
typealias BaseLanguageActivity = BaseChangeLanguageActivity
