/*
 * A second ItemList.Listener implementation that declares no members of its own.
 */
package app.listener;

import itemlist.ItemList;

public class OnItemClickListener implements ItemList.Listener {

}
