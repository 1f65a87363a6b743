/*
 * Splits news text into items at numbered markers such as "1. " and joins them one per line.
 * formatNewsContent decides whether to split, and findNextItemStart marks where each item ends.
 */
package app.net;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 新闻文本工具类
 * 用于智能分段
 */
public class NewsTextSplitter {

    /**
     * 按数字编号分割文本
     * 智能识别序号位置，按序号分行展示
     */
    public static List<String> splitNumberedItems(String text) {
        List<String> result = new ArrayList<>();

        // 正则表达式：匹配序号模式
        // 匹配：1. 2. 3. 等（序号后必须有句号和空白）
        // 使用捕获组来确定序号开始位置
        String numberPattern = "(^|[^0-9])(\\d+)\\.(\\s+)";
        // Group 1 needs the start of text or a non-digit before the number, so "12." matches whole
        // rather than as "2.". The required whitespace after the dot keeps decimals like "3.5"
        // from splitting.
        Pattern pattern = Pattern.compile(numberPattern);
        Matcher matcher = pattern.matcher(text);

        int endIndex = 0;
        while (matcher.find()) {
            // Group 2 is used so that the preceding character consumed by group 1 stays out of the
            // item.
            int start = matcher.start(2); // 序号开始位置

            // 处理序号前的文本（第一部分）
            if (result.isEmpty() && start > 0) {
                // Text before the first number becomes its own item: "Intro 1. A 2. B" yields
                // Intro, 1. A and 2. B.
                String beforeText = text.substring(0, start).trim();
                if (!beforeText.isEmpty()) {
                    result.add(beforeText);
                }
            }

            // 找到下一个序号的开始位置或文本结尾
            endIndex = findNextItemStart(text, matcher.end());
            // Each item runs from its number to the next marker or the end of text. The main
            // matcher keeps its own position, so its next find lands on that same marker.
            result.add(text.substring(start, endIndex).trim());
        }

        // 如果没有找到任何序号，或者序号后还有剩余文本
        if (result.isEmpty() || endIndex < text.length()) {
            if (result.isEmpty()) {
                // 完全没有序号，整段作为一个item
                result.add(text.trim());
            } else if (endIndex < text.length()) {
                // 序号后有剩余文本
                String remainingText = text.substring(endIndex).trim();
                if (!remainingText.isEmpty()) {
                    result.add(remainingText);
                }
            }
        }

        return result;
    }

    /**
     * 找到下一个序号的开始位置
     */
    public static int findNextItemStart(String text, int currentEnd) {
        String numberPattern = "(^|[^0-9])(\\d+)\\.(\\s+)";
        Pattern pattern = Pattern.compile(numberPattern);
        Matcher matcher = pattern.matcher(text);

        if (matcher.find(currentEnd)) {
            return matcher.start(2); // 下一个序号的开始位置
        }

        return text.length(); // 如果没有找到序号，直到文本结尾
    }

    /**
     * 格式化新闻内容，添加换行符
     * 注意：不去除markdown符号（**加粗**、[链接](url) 等）
     */
    public static String formatNewsContent(String content) {
        if (content == null || content.trim().isEmpty()) {
            return "";
        }

        StringBuilder formatted = new StringBuilder();

        // 检查是否包含"新闻"关键字且没有序号
        if (content.contains("新闻") && !content.matches(".*\\d+\\..*")) {
            // 包含"新闻"关键字但没有序号，不分段
            formatted.append("\n");
            // The final trim removes these newlines again, so this branch returns content.trim().
            // The check above must match the whole string, and . stops at line breaks, so
            // multi-line content always goes to splitting.
            formatted.append(content.trim());
            formatted.append("\n");
        } else {
            // 使用智能分段功能
            List<String> items = splitNumberedItems(content);

            if (!items.isEmpty()) {
                for (String item : items) {
                    formatted.append(item);
                    formatted.append("\n");
                }
            } else {
                // 如果分割失败，使用原始内容
                formatted.append(content.trim());
                formatted.append("\n");
            }
        }

        // Trimming drops the newline after the last item.
        return formatted.toString().trim();
    }
}
