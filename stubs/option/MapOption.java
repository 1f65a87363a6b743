// Stand-in for the map SDK's MapOption (WZ map library, not served): the options of a map layer.
package option;

public class MapOption {
}
