package loadstate

import state.ListState

/** The user is not logged in: the page shows its login cover instead of its content. */
class VipStatusNotLoggedIn : ListState()
