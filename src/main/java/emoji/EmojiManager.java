/*
 * Keeps one shared set of emoji data and uses it to turn bracketed text keys into inline images.
 * loadEmojis runs parseEmojiData once, which fills a key-to-drawable-name map, a list of the
 * emojis whose drawables resolve, and the pages built from that list by getPage.
 * convertToSpannable and setEmojiSpans read the map, so text converted before loading keeps every
 * key as plain text. All the collections are public and are rebuilt in place by each parse.
 */
package emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.android.sdk.util.Logger;
import com.alnobex.daldario.R;

public class EmojiManager {
    public static EmojiManager instance;
    /**
     * Maps a bracketed key to a drawable name without its extension; for example "[smile]" maps to
     * "smile".
     */
    public final ConcurrentHashMap<String, String> emojiNames = new ConcurrentHashMap<>();
    /**
     * Keeps the order of the input lines and holds only entries whose drawable resolved.
     */
    public final ArrayList<EmojiInfo> emojis = new ArrayList<>();
    // 表情分页
    public ArrayList<List<EmojiInfo>> pages = new ArrayList<>();
    // 表情正则匹配
    public String emojiRegex = "\\[[^\\]]+\\]";
    // 表情 Pattern
    public Pattern emojiPattern = Pattern.compile(this.emojiRegex, Pattern.CASE_INSENSITIVE);
    /**
     * Once this is true, loadEmojis returns at once, even if the earlier parse failed or got a
     * null list.
     */
    public boolean parsed;


    public static synchronized EmojiManager getInstance() {
        if (instance == null) {
            instance = new EmojiManager();
        }
        return instance;
    }

    /**
     * Any match that is missing from the map, or has no drawable, stays as plain text. Exceptions
     * from resource lookup reach the caller.
     */
    public final void setEmojiSpans(Context context, SpannableString spannableString, Pattern pattern, int maxMatchLength, int customEmojiSize) throws Exception {
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            // maxMatchLength works as a minimum start offset. With 5, a match at index 3 is
            // skipped; convertToSpannable passes 0, so every match is considered.
            if (matcher.start() < maxMatchLength) {
                continue;
            } else {
                String emojiName = this.emojiNames.get(key);
                // 判断当前表情是否在表情Map里存在
                if (TextUtils.isEmpty(emojiName)) {
                    continue;
                } else {
                    int resourceId = context.getResources().getIdentifier(emojiName, "drawable", context.getPackageName());
                    // A customEmojiSize of 0 means the emoji_textview_size dimension is used; any
                    // other value is used as a pixel size.
                    int size = 0 == customEmojiSize ? (int) context.getResources().getDimension(R.dimen.emoji_textview_size) : customEmojiSize;
                    if (0 == resourceId) {
                        continue;
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
                        if (null == drawable) {
                            continue;
                        } else {
                            // The bounds are anchored at the origin because EmojiImageSpan
                            // measures with the height and the right edge of the bounds.
                            drawable.setBounds(0, 0, size, size);
                            EmojiImageSpan emojiImageSpan = new EmojiImageSpan(drawable);
                            // This equals matcher.end(), because key is the whole match.
                            int end = matcher.start() + key.length();
                            // Under INCLUSIVE_EXCLUSIVE, text typed at the start of the span falls
                            // inside it and text typed at its end falls outside.
                            spannableString.setSpan(emojiImageSpan, matcher.start(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            if (end >= spannableString.length()) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    // 获取表情分页
    public final ArrayList<EmojiInfo> getPage(int i) {
        // fromIndex must not exceed emojis.size(), or subList throws. With 45 emojis, page 2 takes
        // items 40 to 45: 5 real entries, then 15 blanks, then the delete entry.
        int fromIndex = i * 20;
        int toIndex = fromIndex + 20;
        if (toIndex > this.emojis.size()) {
            toIndex = this.emojis.size();
        }
        ArrayList<EmojiInfo> arrayList = new ArrayList<>(this.emojis.subList(fromIndex, toIndex));
        if (arrayList.size() < 20) {
            for (int i2 = arrayList.size(); i2 < 20; i2++) {
                arrayList.add(new EmojiInfo());
            }
        }
        // After the padding the size is always 20, so every page gets the delete entry.
        if (arrayList.size() == 20) {
            EmojiInfo emojiInfo = new EmojiInfo();
            emojiInfo.setResId(R.drawable.emoji_sl_emoji_del);
            arrayList.add(emojiInfo);
        }
        arrayList.trimToSize();
        return arrayList;
    }

    // 转换成可以设置给TextView的spannable
    public SpannableString convertToSpannable(Context context, String str) {
        // A null or empty input gives an empty SpannableString.
        if (TextUtils.isEmpty(str)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(str);
        try {
            setEmojiSpans(context, spannableString, this.emojiPattern, 0, 0);
        } catch (Exception e) {
            // On failure the string is returned with the spans set so far.
            Logger.d("dealExpression", e.getMessage());
        }
        return spannableString;
    }

    /**
     * A null list leaves the existing data as it was. Each line is "file.ext,key":
     * "smile.png,[smile]" maps "[smile]" to "smile". A line with no comma, or a file name with no
     * dot, throws; the catch then stops the parse and leaves the data built so far.
     */
    public final void parseEmojiData(List<String> list, Context context) {
        if (list == null) {
            return;
        }
        try {
            this.emojiNames.clear();
            this.emojis.clear();
            this.pages.clear();
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                String[] parts = it.next().split(",");
                // 赋值表情名称与资源文件名的映射
                String fileName = parts[0];
                String substring = fileName.substring(0, fileName.lastIndexOf("."));
                // The key is added to the map even when the drawable is missing. A duplicate key
                // replaces the earlier name here, but both entries stay in the list.
                this.emojiNames.put(parts[1], substring);
                // 赋值表情列表
                int resId = context.getResources().getIdentifier(substring, "drawable", context.getPackageName());
                if (0 != resId) {
                    EmojiInfo emojiInfo = new EmojiInfo();
                    emojiInfo.setResId(resId);
                    emojiInfo.setName(parts[1]);
                    emojiInfo.setPath(substring);
                    this.emojis.add(emojiInfo);
                }
            }
            // Integer division plus one gives an extra page exactly when the count divides by 20:
            // 40 emojis give 40 / 20 + 1 = 3 pages, with the last holding only padding, and 0 emojis
            // still give 1 page.
            int ceil = this.emojis.size() / 20 + 1;
            for (int i = 0; i < ceil; i++) {
                this.pages.add(getPage(i));
            }
            this.pages.trimToSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is synchronized with the parsed flag, so concurrent first calls parse only once. The
     * log shows the elapsed milliseconds.
     */
    public synchronized void loadEmojis(Context context) {
        if (this.parsed) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        parseEmojiData(EmojiDataLoader.readEmojiLines(context), context);
        Logger.log("ParseData cos: " + (System.currentTimeMillis() - currentTimeMillis));
        this.parsed = true;
    }
}
