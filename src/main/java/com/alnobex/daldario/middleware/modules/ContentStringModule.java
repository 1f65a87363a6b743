/*
 * Extends StringEmojiModule with a list of topic names and a list of TopicModule entries, both
 * starting empty.
 */
package com.alnobex.daldario.middleware.modules;

import java.util.ArrayList;

public class ContentStringModule extends StringEmojiModule {
    public ArrayList<TopicModule> topicModules = new ArrayList<>();
    public ArrayList<String> topics = new ArrayList<>();//话题名
}
