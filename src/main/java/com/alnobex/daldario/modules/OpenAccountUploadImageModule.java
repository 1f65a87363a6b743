/*
 * Holds a list of tag strings and an int time for an upload result.
 */
package com.alnobex.daldario.modules;

import java.util.List;

public class OpenAccountUploadImageModule {

    public List<String> tags;
    public int time ;
}
