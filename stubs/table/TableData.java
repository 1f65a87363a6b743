// Stand-in for SmartTable's TableData (not served): a titled table of rows and columns.
package table;

import java.util.List;

public class TableData<T> extends d0.a_2<T> {
    public TableData(String tableName, List<T> t, List<? extends column.TableColumn<?>> columns) {
        super(tableName, t, columns);
    }
}
