/*
 * Plain holder of an item type, a name and a type id, and not a BaseModel subclass.
 */
package com.alnobex.daldario.modules;

public class NewsTypeModule {
    public int itemType;
    public String name = "";
    public String typeId = "";
}
