/*
 * Builder for ItemMessage, seeded with ItemMessage's shared default instance.
 */
package app.proto;

import o5.c4_2;
import o5.l2_2;

public final class ItemBuilder
    extends l2_2<ItemMessage, ItemBuilder> implements c4_2 {

  public ItemBuilder() {
    super(ItemMessage.getDefaultInstance());
  }
}
