package quoteitem;

import com.alnobex.daldario.middleware.modules.QuoteModule;

/**
 * One item of the custom quote editor's grid: its key, the name shown, whether it may be removed
 * or moved, whether it is marked new, and the quote it stands for.
 */
public class QuoteItemInfo {
    public final String key;
    public final String displayName;
    public final String url;
    public final String extra;
    public final int sortOrder;
    public boolean removable;
    public boolean showNew;
    public QuoteModule module;

    public QuoteItemInfo(String key, String displayName, String url, String extra, int sortOrder) {
        this.key = key;
        this.displayName = displayName;
        this.url = url;
        this.extra = extra;
        this.sortOrder = sortOrder;
    }
}
