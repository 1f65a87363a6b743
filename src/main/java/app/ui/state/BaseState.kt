package app.ui.state

import state.ListState

/**
 * The plain page state: the data is shown with no loading, empty or error overlay.
 */
open class BaseState : ListState()
