package melbenex.recoveryapp.exts

/**
 * How a screen is brought in: a detail screen pushed over the list, or a modal one.
 */
enum class TransitionType {
    DETAIL,
    MODAL,
}
