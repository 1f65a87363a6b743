/*
 * Loads emoji definitions from a line-based asset, builds a paged grid list of emoji models with
 * delete cells, and turns bracketed tokens in text into image spans. loadEmojis starts a
 * LoadEmojiTask, which runs readEmojiLines and buildEmojiList on a worker thread. It then stores
 * the list and calls the pending callback on the main thread. buildEmojiList also publishes
 * emojiMap, the key-to-model lookup that containsEmoji, getEmojiResId and addEmojiSpans read, so
 * no spans are added until a build has succeeded. All state lives on the one shared instance.
 */
package org.ellalix.emoji.rich;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resources15.DimenRes;
import res.DrawableRes;
import emojikit.EmojiModel;
import emojikit.EmojiSpan;

/**
 * @Description: 表情管理类
 */
public class EmojiManager {

    /**
     * The JVM initializes this holder only when it is first touched, so the instance is created
     * once, on the first getInstance call.
     */
    public static final class SingletonHolder {
        public static final EmojiManager instance = new EmojiManager();
    }

    public static EmojiManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Written by buildEmojiList on the worker thread and read by the span methods; null until the
     * first successful build.
     */
    public volatile Map<String, EmojiModel> emojiMap;
    /**
     * Matches a '[' followed by one or more non-']' characters and a closing ']', e.g. "[smile]"
     * inside "hi[smile]".
     */
    public static Pattern emojiPattern = Pattern.compile("\\[[^]]+]", Pattern.CASE_INSENSITIVE);
    public List<EmojiModel> emojiList;
    public AsyncTask<Object, Object, List<EmojiModel>> loadTask;
    public OnEmojiDataCallBack callback;

    /**
     * 加载表情数据，完成后回调
     */
    public void loadEmojis(Context context, OnEmojiDataCallBack onEmojiDataCallBack) {
        // While a task is still running, the earlier callback and the new one are chained so both
        // get the result. Otherwise the new callback replaces the stored one.
        boolean loading = loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED;
        this.callback = loading && callback != null && onEmojiDataCallBack != null
                ? chainCallbacks(callback, onEmojiDataCallBack) : onEmojiDataCallBack;
        // With no cached list, a task starts only if none is running, since a running task
        // delivers to the stored callback. A cached list is delivered synchronously.
        if (emojiList == null || emojiList.size() == 0) {
            if (!loading) {
                loadTask = new LoadEmojiTask(context).execute();
            }
        } else {
            callback.onEmojiDataResult(emojiList);
        }
    }

    /**
     * Calls first, then second; nesting chains this way keeps the order in which callbacks were
     * registered.
     */
    private static OnEmojiDataCallBack chainCallbacks(final OnEmojiDataCallBack first, final OnEmojiDataCallBack second) {
        return new OnEmojiDataCallBack() {
            @Override
            public void onEmojiDataResult(List<EmojiModel> emojiList) {
                first.onEmojiDataResult(emojiList);
                second.onEmojiDataResult(emojiList);
            }
        };
    }

    /**
     * 判断是否为可识别表情
     */
    public boolean containsEmoji(String text) {
        // Before the map is built every key reports false, so no spans are added.
        if (emojiMap != null) {//判断集合中是否包含text对应的key
            return emojiMap.containsKey(text);
        }
        return false;
    }

    /**
     * 批量添加emojiSpan到当前富文本中
     *
     * @param context   上下文
     * @param text      当前Spannable对象中的文本数据
     * @param pattern   正则表达式
     * @param start     EmojiSpan开始添加的位置
     * @param emojiSize emoji表情大小，单位PX
     * @throws Exception 异常对象
     */
    public final void addEmojiSpans(Context context, Spannable text, Pattern pattern, int start, int emojiSize) throws Exception {
        Matcher matcher = pattern.matcher(text);//创建匹配器
        while (matcher.find()) {
            String key = matcher.group();//匹配到的表情文本
            // 跳过起始位置之前的匹配
            if (matcher.start() < start) {
                continue;
            }
            int resId = getEmojiResId(key);
            // -1 means the key is not in emojiMap; the text stays plain.
            if (resId == -1) {
                continue;
            }
            Resources res = context.getResources();
            // Zero selects the dimension resource; the parameter is overwritten, so the lookup
            // happens once per call.
            if (emojiSize == 0) {
                emojiSize = (int) res.getDimension(DimenRes.emoji_textview_size);
            }

            if (resId != 0) {
                Drawable d = context.getResources().getDrawable(resId);
                d.setBounds(0, 0, emojiSize, emojiSize);
                EmojiSpan span = new EmojiSpan(d);
                // For "[smile]" found at 3, the span covers 3 to 10; once the end reaches the text
                // length no further match can exist.
                int endIndex = matcher.start() + key.length();//如果开始位置加当前key的长度大于了整个字符串的长度，直接break
                // INCLUSIVE_EXCLUSIVE makes text typed at the span start join the span, while text
                // at its end does not.
                text.setSpan(span, matcher.start(), endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (endIndex >= text.length()) {
                    break;
                }
            }
        }
    }

    /**
     * 根据传递表情的key值，获取获取某组表情中的某个表情
     *
     * @param text 传递的key值
     * @return 返回得到的表情ID
     */
    public int getEmojiResId(String text) {
        // Returns the model's drawable id, or -1 for unknown keys.
        if (containsEmoji(text)) {
            return emojiMap.get(text).getResId();
        }
        return -1;
    }

    /**
     * 把emoji表情绑定到富文本中用于显示
     *
     * @param context 上下文
     * @param text    富文本
     */
    public void addEmojiSpansSafely(Context context, Spannable text) {
        try {
            // Scans the whole text with the bracket pattern and the default size; any failure is
            // only printed.
            addEmojiSpans(context, text, emojiPattern, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 异步读取表情文件
     */
    public class LoadEmojiTask extends AsyncTask<Object, Object, List<EmojiModel>> {
        public Context context;

        public LoadEmojiTask(Context context) {
            super();
            this.context = context;
        }

        /**
         * 子线程中读文件 异步方法
         */
        @Override
        public List<EmojiModel> doInBackground(Object... params) {
            // A null line list from a failed read yields an empty list here.
            return buildEmojiList(readEmojiLines(context), context);
        }

        @Override
        public void onPostExecute(List<EmojiModel> emojiModels) {//主线程刷新
            super.onPostExecute(emojiModels);
            // Runs on the main thread and reads callback now, so callbacks chained while loading
            // still receive the list.
            emojiList = emojiModels;//设置数据
            if (callback != null) {//如果有了设置回调函数
                callback.onEmojiDataResult(emojiList);//把数据放到回调函数中
            }
        }
    }

    /**
     * 构建存有Emoji表情的list
     *
     * @param emojiConfigSource 传递本地的一个字符串集合
     * @param context           上下文
     * @return 返回这个表情对象的集合
     */
    public final List<EmojiModel> buildEmojiList(List<String> emojiConfigSource, Context context) {
        try {
            // Empty input leaves emojiMap untouched.
            if (emojiConfigSource == null || emojiConfigSource.size() == 0) {
                return new ArrayList<>();
            }
            List<EmojiModel> emojiList = new ArrayList<>();
            // Building into a copy merges new keys with earlier ones while readers keep seeing the
            // old map until the assignment below.
            Map<String, EmojiModel> map = emojiMap == null ? null : new LinkedHashMap<>(emojiMap);

            int emojiCountPerWidget = 28;//每页显示表情个数

            int sourceSize = emojiConfigSource.size();// 读取出所有表情的个数

            int pageSize = sourceSize / emojiCountPerWidget;

            int pageExtCount = sourceSize % emojiCountPerWidget;

            // Inserts into the caller's list in place. With 60 lines, pageSize is 2, so flags go
            // at indexes 27 and 55 and each 28-cell page ends in a delete cell.
            for (int i = 1; i <= pageSize; i++) {// 每28个位置的最后一个插入删除标记
                emojiConfigSource.add((i * emojiCountPerWidget - 1), "deleteFlag");
            }

            // With 55 lines, 27 + 1 >= 28, so a flag goes at index 55, and the last line spills to
            // page three.
            if ((pageExtCount + pageSize) >= emojiCountPerWidget) {// 如果加上取余的数据还比每页显示数据大或者等于，则在后面再添加一个删除标志，这样就能保证每页最后一个是删除
                emojiConfigSource.add(((pageSize + 1) * (emojiCountPerWidget)) - 1, "deleteFlag");
            }

            for (String configItemRow : emojiConfigSource) {
                if (!TextUtils.equals(configItemRow, "deleteFlag")) {// 如果 configItemRow 不是删除标记
                    // A row needs "file.ext,key"; a missing comma or dot throws, and the catch
                    // below returns null.
                    String[] keyValuePair = configItemRow.split(",");// 根据 ","分割字符串
                    String emojiFileName = keyValuePair[0]; //第一组的第一个数据作为表情的资源名
                    String emojiText = emojiFileName.substring(0, emojiFileName.lastIndexOf(".")); //截取表情资源名至"."前作为drawable名
                    int emojiResId = context.getResources().getIdentifier(emojiText, "drawable", context.getPackageName());
                    // Rows whose drawable name resolves to 0 are dropped and add no cell.
                    if (emojiResId != 0) {
                        if (map == null) {
                            map = new LinkedHashMap<>();
                        }
                        EmojiModel emojiModel = new EmojiModel();
                        emojiModel.setResId(emojiResId);
                        emojiModel.setKey(keyValuePair[1]);
                        emojiModel.setResName(emojiText);
                        emojiList.add(emojiModel);
                        // A duplicate key replaces the earlier map entry, but the list keeps both
                        // models.
                        map.put(keyValuePair[1], emojiModel);//第二个数据作为key，表情对象作为值
                    }
                } else {//如果是删除标记
                    // A delete cell has only a resource id and no key, so it never enters the map.
                    EmojiModel emojiModel = new EmojiModel();
                    emojiModel.setResId(DrawableRes.emoji_sl_emoji_del);//设置删除标识
                    emojiList.add(emojiModel);
                }
            }

            emojiMap = map;

            int emojiListSize = emojiList.size();
            int pageCount = emojiListSize / emojiCountPerWidget;
            int RemainderEmojiCount = emojiListSize % emojiCountPerWidget;

            if (RemainderEmojiCount > 0) {
                pageCount++;
            }
            // A list of 62 gives 3 pages and oddCount 22: 21 blank models, then a final delete
            // cell, for 84 cells.
            int oddCount = pageCount * emojiCountPerWidget - emojiListSize;

            if (oddCount > 0) {
                for (int i = 0; i < (oddCount - 1); i++) {//生成表情集合最后一页的空项
                    EmojiModel emojiModel = new EmojiModel();
                    emojiList.add(emojiModel);
                }
                EmojiModel emojiModel = new EmojiModel();//最后一页的最后一项设置为删除样式
                emojiModel.setResId(DrawableRes.emoji_sl_emoji_del);
                emojiList.add(emojiModel);
            }
            return emojiList;
        } catch (Exception e) {// catch 系统出现异常时的处理类
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 从本地读取相关表情文件（读取每一行数据）
     *
     * @param context 上下文
     * @return 返回每一组表情的相关数据
     */
    public final List<String> readEmojiLines(Context context) {
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            List<String> emojiLines = new ArrayList<>();

            // Reads the asset named "emoji" as UTF-8, one definition per non-empty line.
            AssetManager assetManager = context.getResources().getAssets();//获取文件管理器
            inputStream = assetManager.open("emoji");//打开本地emoji表情文件
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            while ((line = bufferedReader.readLine()) != null) {//逐行读取直到文件末尾
                if (!TextUtils.isEmpty(line)) {//判断读取出来的数据行是否为空字符串
                    emojiLines.add(line);//把读取出来的数据放到集合中
                }
            }
            return emojiLines;
        } catch (IOException e) {// catch 输入输出异常的处理类
            e.printStackTrace();
        } finally {
            // Both streams are closed whether reading succeeded or not; an IOException returns
            // null below.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Receives the list either synchronously from loadEmojis or on the main thread from the task.
     */
    public interface OnEmojiDataCallBack {
        void onEmojiDataResult(List<EmojiModel> emojiList);
    }

}
