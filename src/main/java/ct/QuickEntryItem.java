package ct;

import com.fenrotix.apirefinery.model.OperationButtonData;

/**
 * One button of the quick entry grid: a built-in button (title and icon) or an operation button
 * loaded from the server (buttonData).
 */
public class QuickEntryItem {

    public String title;
    public int imageUrl;
    public OperationButtonData buttonData;

    public QuickEntryItem(String title, int imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public QuickEntryItem(OperationButtonData buttonData) {
        this.buttonData = buttonData;
        this.title = buttonData.getTitle();
    }
}
