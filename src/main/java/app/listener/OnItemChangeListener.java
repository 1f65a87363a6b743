/*
 * Implements ItemList.Listener without adding or overriding any member.
 */
package app.listener;

import itemlist.ItemList;

public class OnItemChangeListener implements ItemList.Listener {

}
