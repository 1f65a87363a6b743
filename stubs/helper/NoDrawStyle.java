// Stand-in for SmartTable's cell background format that draws nothing (not served): the table
// config's j0 takes it for the sequence cells.
package helper;

public class NoDrawStyle {
}
