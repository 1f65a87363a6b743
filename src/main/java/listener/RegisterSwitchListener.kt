package listener

/**
 * A sign-in form's host that can switch to the register form.
 */
interface RegisterSwitchListener {
    fun switchRegisterFragment()
}
