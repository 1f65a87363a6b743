// Stand-in for SmartTable's Column (not served): a named column that reads its cells from a field
// of each row (by the field's name).
package column;

import android.graphics.Paint;

import java.lang.reflect.Field;

public class TableColumn<T> {
    private final String columnName;
    private final String fieldName;
    private boolean fixed;
    private Paint.Align headerAlign = Paint.Align.CENTER;
    private Paint.Align contentAlign = Paint.Align.CENTER;

    public TableColumn(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() { return columnName; }
    public String getFieldName() { return fieldName; }
    public void setFixed(boolean fixed) { this.fixed = fixed; }
    public boolean isFixed() { return fixed; }
    public void setHeaderAlign(Paint.Align align) { headerAlign = align; }
    public void setContentAlign(Paint.Align align) { contentAlign = align; }

    /** The cell of a row: its field's value as text, empty where the row has none. */
    public String format(Object row) {
        if (row == null) return "";
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                Object v = f.get(row);
                return v == null ? "" : String.valueOf(v);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return "";
            }
        }
        return "";
    }
}
