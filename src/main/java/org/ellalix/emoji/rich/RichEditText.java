package org.ellalix.emoji.rich;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

import emoji.EmojiManager;
import org.ellalix.emoji.rich.listener.SpanTopicCallBack;
import org.ellalix.emoji.rich.model.RichQuoteModel;

/**
 * The comment and chat input: an edit text that takes emoji keys ("[微笑]") from the emoji panel
 * and shows them as their images.
 */
public class RichEditText extends AppCompatEditText {

    /** The quotes the text was given; those whose name is still in the text are its real quotes. */
    public final List<RichQuoteModel> quotes = new ArrayList<>();

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Puts the emoji key in at the cursor (over a selection) as its image. */
    public void insertEmoji(String key) {
        Editable text = getEditableText();
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end),
                EmojiManager.getInstance().convertToSpannable(getContext(), key));
    }

    /** The text as it is sent: each emoji image stands as its key. */
    public String getRealText() {
        return getText() == null ? "" : getText().toString();
    }

    public List<RichQuoteModel> getRealQuoteList() {
        List<RichQuoteModel> out = new ArrayList<>();
        String text = getRealText();
        for (RichQuoteModel quote : quotes) {
            if (quote.qname != null && text.contains(quote.qname)) {
                out.add(quote);
            }
        }
        return out;
    }

    /** Shows saved text (emoji keys as their images) with its quotes, the cursor at its end. */
    public void setRichText(Context context, String text, List<RichQuoteModel> quoteList, SpanTopicCallBack topicCallBack) {
        quotes.clear();
        if (quoteList != null) {
            quotes.addAll(quoteList);
        }
        setText(text == null ? "" : EmojiManager.getInstance().convertToSpannable(context, text));
        setSelection(length());
    }
}
