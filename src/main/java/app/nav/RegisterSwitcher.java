/*
 * Callback contract that asks the implementer to switch to the register fragment.
 */
package app.nav;

public interface RegisterSwitcher {

    void switchRegisterFragment();
}
