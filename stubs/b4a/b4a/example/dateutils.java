// Stands in for the DateUtils code module: the project only declares a field of this type and calls none of it.
package b4a.example;

public class dateutils {
}
