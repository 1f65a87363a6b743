/*
 * Combines the attach and bind callbacks into one listener type.
 */
package player;

public interface PlayerLifecycleListener extends PlayerAttachListener, PlayerBindListener {

}
