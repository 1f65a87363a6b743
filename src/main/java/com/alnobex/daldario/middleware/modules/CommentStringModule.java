/*
 * Extends StringEmojiModule with lists of names and namesPoints integers, both starting empty.
 */
package com.alnobex.daldario.middleware.modules;

import java.util.ArrayList;

public class CommentStringModule extends StringEmojiModule {
    public ArrayList<Integer> namesPoints = new ArrayList<>();
    public ArrayList<String> names = new ArrayList<>();//@名字
}
