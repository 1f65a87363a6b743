// Stand-in for SmartTable's TableData (not served): a titled table of rows and columns.
package table;

import java.util.ArrayList;
import java.util.List;

public class TableData<T> {
    private final String tableName;
    private final List<T> t;
    private final List<column.TableColumn<?>> columns = new ArrayList<>();

    public TableData(String tableName, List<T> t, List<? extends column.TableColumn<?>> columns) {
        this.tableName = tableName;
        this.t = t;
        if (columns != null) {
            for (column.TableColumn<?> c : columns) if (c != null) this.columns.add(c);
        }
    }

    public String getTableName() { return tableName; }
    public List<T> getT() { return t; }
    public List<column.TableColumn<?>> getColumns() { return columns; }
}
