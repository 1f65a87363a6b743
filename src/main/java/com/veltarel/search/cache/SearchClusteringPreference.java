/*
 * Keeps the search history as one comma-joined string in a private SharedPreferences file named
 * after this class. The newest word is kept first, and addWord caps the list at 15 entries.
 * getWords splits the stored string back into a mutable list, and saveWords joins it again.
 */
package com.veltarel.search.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 历史搜索词
 */
public class SearchClusteringPreference {

    /**
     * Created lazily by getInstance and never reset.
     */
    public static SearchClusteringPreference instance;

    public final SharedPreferences preferences;
    /**
     * One editor is shared by all writes, and each write is flushed through commit.
     */
    public final SharedPreferences.Editor editor;

    public SearchClusteringPreference(Context context) {
        preferences = context.getSharedPreferences(SearchClusteringPreference.class.getSimpleName(), Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public interface ClusteringKey {
        String CLUSTERING_SEARCH_WORDS_KEY = "clustering_search_words";
    }

    public void clearWords() {
        editor.remove(ClusteringKey.CLUSTERING_SEARCH_WORDS_KEY);
        commit();
    }

    /**
     * Reads and writes through the shared instance from getInstance, not through this object. For
     * example, with 15 stored words and a new word, the last word is dropped and the new one goes
     * to the front, so 15 remain. A word that is already stored is moved to the front and the
     * count stays the same.
     */
    public void addWord(Context context, String word) {
        SearchClusteringPreference dataManager = SearchClusteringPreference.getInstance(context.getApplicationContext());
        if (dataManager != null) {
            // 最多15个历史记录
            List<String> lastWords = dataManager.getWords();

            if (lastWords.contains(word)) {
                lastWords.remove(word); // 删除已经存在的词
            } else if (lastWords.size() >= 15) {
                lastWords.remove(lastWords.size() - 1);// 移除最后一个词, 内容是数组大小-1
            }
            lastWords.add(0, word); // 添加到把前面

            saveWords(lastWords);
        }
    }

    public ArrayList<String> getWords() {
        ArrayList<String> words = new ArrayList<>();
        // A missing key or an empty string gives an empty list.
        String savedHistoryWords = preferences.getString(ClusteringKey.CLUSTERING_SEARCH_WORDS_KEY, null);
        if (!TextUtils.isEmpty(savedHistoryWords)) {
            String[] history = savedHistoryWords.split(",");
            int length = history.length;
            words.addAll(Arrays.asList(history).subList(0, length));
        }

        return words;
    }

    /**
     * A null list writes nothing. An empty list stores an empty string, which getWords reads back
     * as no words.
     */
    public final void saveWords(List<String> words) {
        if (words != null) {
            int size = words.size();

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < size; i++) {
                // The first word gets no leading comma, so "a","b" becomes "a,b".
                if (i == 0) builder.append(words.get(0));
                else {
                    builder.append(",");
                    builder.append(words.get(i));
                }
            }
            editor.putString(ClusteringKey.CLUSTERING_SEARCH_WORDS_KEY, builder.toString());
            commit();
        }
    }

    public static SearchClusteringPreference getInstance(Context context) {
        if (instance == null) {
            instance = new SearchClusteringPreference(context);
        }
        return instance;
    }

    public void commit() {
        // apply writes to memory now and to disk in the background, without reporting failure.
        editor.apply();
    }
}
